/*
 * Binds a layout that holds only a toolbar under a ConstraintLayout root. ViewDataBinding.mapBindings
 * returns a two-slot array: slot 1, found through viewIds, goes to ToolbarOnlyBinding, and slot 0
 * is kept as rootLayout. invalidateAll() sets the dirty flag during construction, hasPendingBindings() reports it, and executeBindings()
 * clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class ToolbarBinding extends ToolbarOnlyBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;


    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.toolbar, 1);
    }


    public ToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 2 covers the root plus the single toolbar slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private ToolbarBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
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
        // Never reacts to field changes, since the constructor registers 0 local fields.
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
