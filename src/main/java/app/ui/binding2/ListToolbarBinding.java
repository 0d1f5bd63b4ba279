/*
 * Binds a layout made of a toolbar and a list. Both views are found through VIEW_IDS and passed to
 * ListToolbarBaseBinding, and the root view is tagged with this binding. A dirty flag under the
 * instance lock records whether executeBindings still has to run after invalidateAll.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ListToolbarBinding extends ListToolbarBaseBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ListToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 holds the root in slot 0, toolBar in slot 1 and rcv in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout.
    private ListToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list (slot 2) comes before the toolbar (slot 1) because that is the order
        // ListToolbarBaseBinding's parameters use.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2],
                (AppToolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings returns true right
        // after construction.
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
        // Nothing is observed (local field count 0), so field changes never trigger a rebind.
        return false;
    }

    static {
        VIEW_IDS.put(R.id.toolBar, 1);
        VIEW_IDS.put(R.id.rcv, 2);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
