/*
 * Binds a checkable image item layout with no bound expressions. The public constructor has
 * ViewDataBinding.mapBindings gather the root and three id-tagged children into one array. The
 * private constructor then casts those slots into the superclass fields. dirtyFlags only moves
 * between a pending bit, set by invalidateAll, and zero, set by executeBindings;
 * hasPendingBindings reads it under the same lock.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ImageCheckItemBinding extends RadioImageBinding {
    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Indexes 1 to 3 must match the casts in the private constructor, which reads slot 0 as
        // the root layout.
        viewIndexMap.put(R.id.imvImage, 1);
        viewIndexMap.put(R.id.imvPlay, 2);
        viewIndexMap.put(R.id.imvChecked, 3);
    }
    public long dirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageCheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the array length: the root plus the three mapped ids, so every index put into
        // viewIndexMap must stay below 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private ImageCheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to the radio button and slots 1 and 2 to the image views. The order
        // follows the superclass parameters, not the index order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit rather than OR-ing it, replacing the initial -1.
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
            // Nothing is bound, so clearing the flags is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
