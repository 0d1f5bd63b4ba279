/*
 * Binds a camera list screen: maps the root ConstraintLayout and one RecyclerView and passes the
 * RecyclerView up to RecyclerBinding. No variables are bound, so the dirty flag only tracks
 * whether a rebind is pending. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;

public class CameraListBinding extends RecyclerBinding {
    /**
     * Holds a single entry that puts the list view at slot 1.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    /**
     * The root view from slot 0, kept with its concrete ConstraintLayout type.
     */
    public final ConstraintLayout rootLayout;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public CameraListBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 2 fits the root at slot 0 and the list at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }

    private CameraListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view found under the recyclerView key is not a RecyclerView, this cast fails
        // during inflation.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tag that mapping read from the root view; rootLayout still references the
        // view.
        constraintLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Placed after every assignment, so the rebind that follows sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used, since the binding has no variables that would need separate
            // bits.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, because this layout binds no expressions.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // The key is the list view's id (recyclerView, the field the screen reads), and the slot
        // is 1. It must equal the id in the inflated layout, or the slot stays empty and the cast
        // above yields null.
        sparseIntArray.put(R.id.recyclerView, 1);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
