/*
 * Declares the views of a brightness control as public final fields: a seek bar, a tab row, an
 * icon, a number label, and labels for 0 and 100 percent. The constructor forwards the component,
 * root and observable field count to ViewDataBinding and then stores each view in its field.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ConditionTemperatureHumidityBaseBinding extends ViewDataBinding {

    public final AppCompatSeekBar seekBarBrightness;

    public final TabLayout tabSeekBar;

    public final AppCompatTextView tvBrightnessNumber;

    public final AppCompatTextView tvPercent100;

    public final AppCompatTextView tvPercent0;

    public final AppCompatTextView tvBrightnessIcon;

    /**
     * llSeekBar comes first in the argument list, ahead of seekBarBrightness, and subclasses must
     * pass the views in this order.
     */
    public ConditionTemperatureHumidityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat llSeekBar, AppCompatSeekBar seekBarBrightness, TabLayout tabSeekBar,
        AppCompatTextView tvBrightnessNumber, AppCompatTextView tvPercent100,
        AppCompatTextView tvPercent0, AppCompatTextView tvBrightnessIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarBrightness = seekBarBrightness;
        this.tabSeekBar = tabSeekBar;
        this.tvBrightnessNumber = tvBrightnessNumber;
        this.tvPercent100 = tvPercent100;
        this.tvPercent0 = tvPercent0;
        this.tvBrightnessIcon = tvBrightnessIcon;
    }

}
