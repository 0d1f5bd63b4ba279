/*
 * Binds a layout whose only located child is the calendar. The constructor fills a two-slot array,
 * passes the calendar to CalendarBindingBase, tags the root with this binding and requests a first
 * pass. No data is observed, so the rebind cycle only sets and clears a single flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.applandeo.materialcalendarview.CalendarView;
import com.jalrolix.VTHome.R;

public class CalendarBinding extends CalendarBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the calendar; slot 0 is the root.
        sViewsWithIds.put(R.id.calendar, 1);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public CalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the calendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CalendarView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag was only used to locate it, so it is cleared here.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
