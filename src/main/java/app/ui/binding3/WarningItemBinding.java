/*
 * Binds a warning-row layout to ItemBinding, covering three image views, three text views and the
 * root ConstraintLayout. mapBindings fills seven slots from idIndexes; the superclass gets the six
 * child views and this class keeps the root itself. Construction tags the root with the binding
 * and schedules a rebind, and because the layout has no variables, dirtyFlags is the only state.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class WarningItemBinding extends ItemBinding {

    public static final SparseIntArray idIndexes;

    static {
        idIndexes = new SparseIntArray();
        idIndexes.put(R.id.ivIcon, 1);
        idIndexes.put(R.id.ivNavigate, 2);
        idIndexes.put(R.id.ivWarning, 3);
        idIndexes.put(R.id.tvLabel1, 4);
        idIndexes.put(R.id.tvLabel2, 5);
        idIndexes.put(R.id.tvDescription, 6);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll resets it to 1. Any
     * nonzero value makes hasPendingBindings report true until executeBindings writes 0.
     */
    public long dirtyFlags = -1;

    public WarningItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexes));
    }

    // Receives the views already looked up by mapBindings
    private WarningItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDescription in slot 6 is passed before the two labels in slots 4 and 5, matching the
        // ItemBinding parameter order rather than the table order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
