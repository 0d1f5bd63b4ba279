/*
 * Holds the container, TimePicker, toolbar and title of a time picker screen for a layout binding
 * subclass. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores those four views as final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class TimePickerBinding extends ViewDataBinding {

    public final LinearLayoutCompat containerLayout;

    public final TimePicker timePicker;
    public final AppToolbar toolbar;
    public final AppCompatTextView titleText;

    /**
     * The parameter order decides which view each field receives.
     */
    public TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount

            , LinearLayoutCompat containerLayout

            , TimePicker timePicker

            , AppToolbar toolbar

            , AppCompatTextView titleText

            , TextView listTimeText

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.containerLayout = containerLayout;

        this.timePicker = timePicker;

        this.toolbar = toolbar;

        this.titleText = titleText;
    }

}
