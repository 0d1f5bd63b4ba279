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

public abstract class SeekBarBinding2 extends ViewDataBinding {

    public final AppCompatSeekBar seekBar;

    public final TabLayout tabLayout;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    /**
     * llSeekBar comes first in the argument list, ahead of seekBar, and subclasses must
     * pass the views in this order.
     */
    public SeekBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat llSeekBar, AppCompatSeekBar seekBar, TabLayout tabLayout,
        AppCompatTextView labelOne, AppCompatTextView labelTwo,
        AppCompatTextView labelThree, AppCompatTextView labelFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.tabLayout = tabLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

}
