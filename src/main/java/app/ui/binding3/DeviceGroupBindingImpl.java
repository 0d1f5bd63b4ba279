/*
 * Binds a ConstraintLayout root holding a group name, a device count, a CustomLinearLayout
 * container and a spacer view, and passes them to CustomLayoutBinding. The public constructor
 * builds a five-slot array with mapBindings. The private one casts each slot into the superclass,
 * clears the root's tag, registers itself on the root and calls invalidateAll. With no variables,
 * executeBindings has nothing to apply and only resets mDirtyFlags.
 */
package app.ui.binding3;

import android.view.View;

import com.jalrolix.VTHome.R;

public class DeviceGroupBindingImpl extends CustomLayoutBinding  {

    /**
     * Slot numbers: tvGroupName 1, tvQuantityDevice 2, layoutSubDevice 3 and viewSpace 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGroupName, 1);
        sViewsWithIds.put(R.id.tvQuantityDevice, 2);
        sViewsWithIds.put(R.id.layoutSubDevice, 3);
        sViewsWithIds.put(R.id.viewSpace, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DeviceGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes first because CustomLayoutBinding takes the container before the two text
        // views and the spacer.
        super(bindingComponent, root, 0
            , (com.jalrolix.vht.main.utils.CustomLinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it here; the flag set above keeps
        // hasPendingBindings true until that pass runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
