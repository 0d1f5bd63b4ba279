/*
 * Binds a clock-and-status layout: a ConstraintLayout root holding an icon, date, time and status
 * labels and a plain view, passed to FourTextBinding. The public constructor asks mapBindings for
 * seven slots, the root in slot 0 and the six ids in sViewsWithIds in slots 1 to 6. The private
 * constructor passes those to the superclass in its own order and keeps the root as mboundView0.
 * mDirtyFlags alone records whether a rebind is pending.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClockStatusBindingImpl extends FourTextBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewMain, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_clock, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvDate, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvTime, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.lbStatus, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvStatus, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClockStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ClockStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: ic_clock is slot 2 but the first view argument, and
        // viewMain in slot 1 comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag without touching any view, as there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
