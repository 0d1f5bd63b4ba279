/*
 * Binds a RelativeLayout row holding a checkbox, a title text and a view with id viewItem, and
 * hands them to CheckboxBinding. The steps match the other binding classes here: map the tree,
 * unpack the slots, tag the root and invalidate. Executing only clears the flags because nothing
 * variable is bound.
 */
package app.ui.binding3;

import android.view.View;

public class CheckableTitleBindingImpl extends CheckboxBinding  {

    /**
     * tv_title goes to slot 1, cb_select to slot 2 and viewItem to slot 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tuya.sdk.log.R.id.tv_title, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.cb_select, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewItem, 3);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public CheckableTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CheckableTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root, here a RelativeLayout; the cast throws ClassCastException if the
        // layout's root type changes.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
