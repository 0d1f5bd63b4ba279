/*
 * Binds a confirm dialog layout that has no bound expressions. mapBindings collects the root and
 * three id-tagged children into a four-slot array. The private constructor casts those slots into
 * the button, icon and title fields of DialogButtonBaseBinding. dirtyFlags only toggles between a
 * pending bit and zero, under a lock on this.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ConfirmDialogBinding extends DialogButtonBaseBinding {
    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.imv_icon, 1);
        // This id comes from a different R class than the other two. viewIndexMap is keyed only by
        // the int value, so the title view must carry exactly this id to be found.
        viewIndexMap.put(com.tuya.sdk.log.R.id.tv_title, 2);
        viewIndexMap.put(R.id.btn_positive, 3);
    }
    public long dirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the array length: slot 0 for the root plus indices 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to button, 1 to icon and 2 to title, in the base class's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts dirty and asks for a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with the single pending bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // No expressions exist, so clearing the flags is all a rebind does.
            this.dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
