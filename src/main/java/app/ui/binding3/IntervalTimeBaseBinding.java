/*
 * Declares the views of a time range screen as public final fields: start and end time pickers and
 * their container, an action tab row, a toolbar, and description and action labels. The
 * constructor forwards the component, root and observable field count to ViewDataBinding. It then
 * stores each view argument in its field, so the fields never change after construction.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class IntervalTimeBaseBinding extends ViewDataBinding {

    public final AppCompatTextView tvDescription;

    public final TimePicker timePickerStart;

    public final LinearLayoutCompat timePickerView;

    public final TimePicker timePickersEnd;

    public final TabLayout tlAlarmAction;

    public final AppToolbar toolbar;

    public final AppCompatTextView tvAction;

    public IntervalTimeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView tvDescription, TimePicker timePickerStart,
        LinearLayoutCompat timePickerView, TimePicker timePickersEnd, TabLayout tlAlarmAction,
        AppToolbar toolbar, AppCompatTextView tvAction, TextView tvTitle) {
        // Runs before the assignments, since Java requires the superclass constructor first.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.timePickerStart = timePickerStart;
        this.timePickerView = timePickerView;
        this.timePickersEnd = timePickersEnd;
        this.tlAlarmAction = tlAlarmAction;
        this.toolbar = toolbar;
        this.tvAction = tvAction;
    }

}
