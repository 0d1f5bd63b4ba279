/*
 * Binds an input dialog layout with a title, a text field, an error text, another view and two
 * action texts. mapBindings finds seven views, all passed to InputDialogBindingBase, which keeps
 * rootLayout among them. There are no expressions, so the binding only sets and clears its initial
 * flag.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class InputDialogBinding extends app.camera.binding.InputDialogBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 6 and the root takes slot 0, so mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.edt_input, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvError, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.View1, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnCancel, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnOK, 6);
    }

    public InputDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InputDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed up as a ConstraintLayout and stored by the base class. This
        // is why the tag clearing below can use this.rootLayout.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (AppCompatEditText) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        // Storing this binding on root lets the library return it for that view. invalidateAll
        // then queues one pass, which only resets the flags.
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
        // Nothing is observed, because the count passed to the base class is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass does no view work and only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

/* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
