/*
 * Binds a layout whose ConstraintLayout root holds one RecyclerView and hands that RecyclerView to
 * RecyclerBinding. The public constructor maps the inflated view tree into an array. The private
 * constructor then unpacks it, tags the root with this binding and marks everything dirty. No
 * variables or observed fields are bound, so a rebind only clears mDirtyFlags.
 */
package app.ui.binding3;

import android.view.View;

import com.jalrolix.VTHome.R;

public class SettingBindingImpl extends RecyclerBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 holds the root, so
     * rvSetting takes slot 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSetting, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array length of 2 covers slot 0 for the root and slot 1 for rvSetting; null means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer carries the marker that mapping relied on.
        this.mboundView0.setTag(null);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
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
            // The field starts with every bit set and is reset to 0 by executeBindings, so any
            // nonzero value means a pass is still due.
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
            // With nothing to bind, executing only resets the dirty state.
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
