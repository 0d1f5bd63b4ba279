/*
 * Binds the schedule list layout. Its day-of-week section is an included layout that yields a
 * child DayOfWeekItemBinding in slot 1, and slots 2–6 hold the toolbar, info row, start and end
 * texts and add button. The parent observes that child as local field 0 and keeps two dirty bits:
 * 0x1 when the child reports fieldId 0, and 0x2 written by invalidateAll(). Reset, dirty check, rebind and
 * lifecycle owner are applied to this binding first and then forwarded to the child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ScheduleListBinding extends ScheduleListBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 7 entries to match the slot count. It records that the root at
        // slot 0 holds one included layout, placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"item_day_of_week_schedule"}
                , new int[]{1}
                , new int[]{R.layout.item_day_of_week_schedule});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.rlInfoTimeSchedule, 3);
        sViewsWithIds.put(R.id.tvStartTime, 4);
        sViewsWithIds.put(R.id.tvEndTime, 5);
        sViewsWithIds.put(R.id.btAddTimeSchedule, 6);
    }

    public final RelativeLayout rootLayout;

    public ScheduleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScheduleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares the single local field, which onFieldChange() handles as id 0.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[6]
                , (DayOfWeekItemBinding) bindings[1]
                , (RelativeLayout) bindings[3]
                , (AppToolbar) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );



        // The child is attached to this binding through setContainedBinding only when dayOfWeekItem is non-null.
        if (dayOfWeekItem != null) {
            setContainedBinding(dayOfWeekItem);
        }



        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(dayOfWeekItem);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock, and the child is asked only after the lock is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dayOfWeekItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 with 0x2 before the child gets invalidateAll() and this binding calls
            // requestRebind().
            dirtyFlags = 0x2L;
        }
        dayOfWeekItem.invalidateAll();
        requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dayOfWeekItem.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeDayOfWeekItem(DayOfWeekItemBinding data, int fieldId) {
        // With dirtyFlags at 0x2 after invalidateAll(), a fieldId 0 report from the child sets it to 0x3 and
        // returns true. Other fieldIds return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // Unknown local field ids fall through and return false. Id 0 casts data to
        // DayOfWeekItemBinding without a check.
        switch(localFieldId)
        {
            case 0 :
                return onChangeDayOfWeekItem((DayOfWeekItemBinding) data, fieldId);
        }
        return false;
    }

    // dirty flag
    public  long dirtyFlags = -1;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
