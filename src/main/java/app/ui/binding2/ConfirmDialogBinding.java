/*
 * Binds a confirmation dialog layout. Five views are found through VIEW_IDS: the image, name and
 * description, and the cancel and accept buttons. They are handed to ConfirmDialogBaseBinding, and
 * the root view is tagged with this binding. The binding stays marked dirty until executeBindings
 * clears its single flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ConfirmDialogBinding extends ConfirmDialogBaseBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 is slot 0 for the root plus slots 1 to 5, the highest being btnAccept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are btnAccept (5), btnCancel (4), imv (1), tvDescription (3) and tvName (2).
        // Both buttons are AppCompatTextView, so swapping slots 5 and 4 would compile but reverse
        // which view is acceptButton.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind now that every field is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always reports that no rebind is needed.
        return false;
    }

    static {
        VIEW_IDS.put(R.id.imv, 1);
        VIEW_IDS.put(R.id.tvName, 2);
        VIEW_IDS.put(R.id.tvDescription, 3);
        VIEW_IDS.put(R.id.btnCancel, 4);
        VIEW_IDS.put(R.id.btnAccept, 5);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
