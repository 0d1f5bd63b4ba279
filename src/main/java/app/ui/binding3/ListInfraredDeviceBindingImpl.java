/*
 * Gives typed access to a list screen made of a toolbar, a content view and a RecyclerView, and
 * passes them to ListInfraredDeviceBinding. Views are found through viewIds and placed in a
 * four-slot array, and slot 0 becomes rootLayout. The constructor finishes with invalidateAll(), which sets
 * dirtyFlags to 1 before calling requestRebind().
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class ListInfraredDeviceBindingImpl extends ListInfraredDeviceBinding {
    /**
     * Keys are view ids and values are array slots; the RecyclerView sits in slot 3 even though
     * the superclass takes it first.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;


    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.toolBar, 1);
        viewIds.put(R.id.viewContent, 2);
        viewIds.put(R.id.infrared_device_rv, 3);
    }


    public ListInfraredDeviceBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ListInfraredDeviceBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this stays true from construction until executeBindings() next
            // runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
