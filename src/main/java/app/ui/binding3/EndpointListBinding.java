/*
 * Binds a layout whose only mapped view is the endpoint RecyclerView, handing it to
 * ChooseEndpointLinkBaseBinding. Construction fills two slots, tags the root with this binding and calls invalidateAll().
 * The flag thus moves from -1L to 0x1 and stays there until executeBindings() clears it.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class EndpointListBinding extends ChooseEndpointLinkBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvEndpoint, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EndpointListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count 2 covers index 0 for the root ConstraintLayout and index 1 for rvEndpoint.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private EndpointListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Locks on this object, like the write in invalidateAll(), so the 64-bit flag is always seen either
        // fully set or fully cleared by hasPendingBindings().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
