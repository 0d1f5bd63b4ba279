/*
 * Binds the management screen: a toolbar and three button layouts. mapBindings puts them in five
 * slots, and they are passed to ManageBaseBinding, which keeps the buttons. The root
 * ConstraintLayout is stored here, and a single dirty flag follows the usual cycle: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class ManageBinding extends ManageBaseBinding {

    /**
     * The toolbar takes slot 1 and the buttons take slots 2 to 4. Together with the root in slot
     * 0, that gives the array size of 5 used below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.btnManageHome, 2);
        sViewsWithIds.put(R.id.btnManageRoom, 3);
        sViewsWithIds.put(R.id.btnManageShare, 4);
    }

    public ManageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the real constructor
    private ManageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button slots 2, 3 and 4 are passed first, in home, room, share order, followed by
        // the toolbar from slot 1, to match ManageBaseBinding's parameter list.
        super(bindingComponent, view, 0,
                (LinearLayoutCompat) bindings[2],
                (LinearLayoutCompat) bindings[3],
                (LinearLayoutCompat) bindings[4],
                (AppToolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the binding on the root view lets DataBindingUtil.getBinding return this
        // object later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables bound, executing has nothing to update beyond marking the binding
            // clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the same lock used by hasPendingBindings and executeBindings,
            // so a check never sees a half-written long.
            this.dirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field id to handle here.
        return false;
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
