/*
 * Binds a layout with a toolbar and a horizontal bar chart: the views are cast from fixed slots
 * and handed to the base class, and a single dirty flag tracks rebinds. The constructor fills the
 * slots, tags the root with this binding, then calls invalidateAll(). After that, hasPendingBindings() reports a pending rebind
 * while mDirtyFlags is nonzero, and executeBindings() sets it back to zero.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class ChartScreenBinding extends AbstractBarChartBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.chart, 2);
    }
    /**
     * Starts with all bits set, so hasPendingBindings() is already true before the constructor's invalidateAll() narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChartScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count 3 covers index 0 for the root plus indices 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChartScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[2]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observable fields to react to.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound expressions: only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll() writes under, so a concurrent invalidateAll() lands either
            // before this clear or after it, never in between.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
