/*
 * Base for the schedule list binding, holding the add button, the included day-of-week child
 * binding, the info row, the toolbar and the start and end texts as public final fields. Several
 * parameter names differ from the fields they fill: btAddTimeSchedule goes to btnAddTime and
 * layoutDayOfWeek goes to dayOfWeekItem. The two AppCompatTextView parameters come last, end
 * before start, and a swap would still compile.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class ScheduleListBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnAddTime;

    public final DayOfWeekItemBinding dayOfWeekItem;

    public final RelativeLayout layoutInfo;

    public final AppToolbar toolbar;

    public final AppCompatTextView tvEndTime;

    public final AppCompatTextView tvStartTime;

    public ScheduleListBaseBinding(Object _bindingComponent
                                      , View _root
                                      , int _localFieldCount
                                      , AppCompatButton btAddTimeSchedule
                                      , DayOfWeekItemBinding layoutDayOfWeek
                                      , RelativeLayout rlInfoTimeSchedule
                                      , AppToolbar toolBar
                                      ,AppCompatTextView tvEndTime
                                      , AppCompatTextView tvStartTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnAddTime = btAddTimeSchedule;
        this.dayOfWeekItem = layoutDayOfWeek;
        this.layoutInfo = rlInfoTimeSchedule;
        this.toolbar = toolBar;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }
}
