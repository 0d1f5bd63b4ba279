/*
 * Binds a layout holding a date text view and a nested RecyclerView, finding both through VIEW_IDS
 * and handing them to RecyclerTextBase. No variables or observed fields are bound, so a rebind
 * only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;

public class DateChildrenBinding extends RecyclerTextBase {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is kept for
     * the root view.
     */
    public static final SparseIntArray VIEW_IDS;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1, and
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvDate, 1);
        VIEW_IDS.put(R.id.childRecyclerView, 2);
    }

    public DateChildrenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus the two mapped ids, so bindings[1] is tvDate and bindings[2]
        // is childRecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private DateChildrenBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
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
