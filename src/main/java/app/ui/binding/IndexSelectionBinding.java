/*
 * Binds a row made of a start label, six checkboxes and an end label inside a ConstraintLayout,
 * and gives those views to CheckBoxGroupBase. No data is bound, so executeBindings only clears
 * dirtyFlags and onFieldChange never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class IndexSelectionBinding extends CheckBoxGroupBase {

    /**
     * Slots 1 to 8 follow the order of the puts below: start label, item1 to item6, then end
     * label.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.startIndexTv, 1);
        VIEW_IDS.put(R.id.item1Cb, 2);
        VIEW_IDS.put(R.id.item2Cb, 3);
        VIEW_IDS.put(R.id.item3Cb, 4);
        VIEW_IDS.put(R.id.item4Cb, 5);
        VIEW_IDS.put(R.id.item5Cb, 6);
        VIEW_IDS.put(R.id.item6Cb, 7);
        VIEW_IDS.put(R.id.endIndexTv, 8);
    }

    @NonNull
    public final ConstraintLayout root;
    /**
     * -1 sets every bit; after construction invalidateAll leaves 1 until executeBindings sets it
     * to zero.
     */
    public long dirtyFlags = -1L;

    public IndexSelectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private IndexSelectionBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The end label (slot 8) is passed first and the start label (slot 1) last, with the
        // checkboxes from slots 2 to 7 in between, so this order has to match the base
        // constructor's parameters.
        super(bindingComponent, root, 0,
                (TextView) bindings[8],
                (AppCompatCheckBox) bindings[2],
                (AppCompatCheckBox) bindings[3],
                (AppCompatCheckBox) bindings[4],
                (AppCompatCheckBox) bindings[5],
                (AppCompatCheckBox) bindings[6],
                (AppCompatCheckBox) bindings[7],
                (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
