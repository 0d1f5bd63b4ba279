/*
 * Binds a layout with a toolbar and a horizontal bar chart: the views are cast from fixed slots
 * and handed to the base class, and a single dirty flag tracks rebinds. The constructor fills the
 * slots, tags the root with this binding, then calls h(). After that, f() reports a pending rebind
 * while mDirtyFlags is nonzero, and c() sets it back to zero.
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
     * Starts with all bits set, so f() is already true before the constructor's h() narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChartScreenBinding(j0.m.e bindingComponent, View root) {
        // Slot count 3 covers index 0 for the root plus indices 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChartScreenBinding(j0.m.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[2]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        h();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void h() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    // True while a rebind is pending.
    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observable fields to react to.
    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound expressions: only clears the dirty flags.
    @Override
    public void c() {
        synchronized(this) {
            // Cleared under the same lock that h() writes under, so a concurrent h() lands either
            // before this clear or after it, never in between.
            mDirtyFlags = 0;
        }
    }
}
