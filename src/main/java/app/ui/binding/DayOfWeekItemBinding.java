/*
 * Abstract base binding for the row of seven day labels (item_day_of_week_schedule): holds each
 * label as a public final field, in the order a subclass passes them (by name, Friday first).
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DayOfWeekItemBinding extends ViewDataBinding {

    public final AppCompatTextView tvFriDay;
    public final AppCompatTextView tvMonday;
    public final AppCompatTextView tvSaturDay;
    public final AppCompatTextView tvSunDay;
    public final AppCompatTextView tvThursDay;
    public final AppCompatTextView tvTuesDay;
    public final AppCompatTextView tvWednesDay;

    public DayOfWeekItemBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView tvFriDay, AppCompatTextView tvMonday, AppCompatTextView tvSaturDay,
            AppCompatTextView tvSunDay, AppCompatTextView tvThursDay, AppCompatTextView tvTuesDay,
            AppCompatTextView tvWednesDay) {
        super(bindingComponent, root, localFieldCount);
        this.tvFriDay = tvFriDay;
        this.tvMonday = tvMonday;
        this.tvSaturDay = tvSaturDay;
        this.tvSunDay = tvSunDay;
        this.tvThursDay = tvThursDay;
        this.tvTuesDay = tvTuesDay;
        this.tvWednesDay = tvWednesDay;
    }
}
