/*
 * Binds an inflated form with a toolbar and three edit texts for a phone number, a title and
 * content. mapBindings fills a 5-slot array, and the private constructor casts and passes the four
 * views to the parent binding, registers the binding on the root and marks it dirty.
 * executeBindings only clears that mark.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.Nullable;

public class InputFormBindingImpl extends EditFormBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.et_input_phone_number, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.et_input_title, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.et_input_content, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InputFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private InputFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three AppCompatEditText arguments come in id order: content (4), phone number (2), title
        // (3). A swap compiles but puts each field's text in the wrong box.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later instead of binding the
        // view again.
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
        // Only a nonzero flag counts as pending; after executeBindings sets it to 0, this returns
        // false until the next invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
