/*
 * Binds a scrolling layout that has no variables. The root itself is the NestedScrollView at slot
 * 0, and the LinearLayout with id container sits at slot 1; both are handed to the parent. There
 * is no rootLayout field, so the root's binding tag is cleared through scrollView. Rebinds only
 * reset dirtyFlags.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class ContainerScrollBindingImpl extends ContainerScrollBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    public ContainerScrollBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses two slots: the root and the container id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }
    private ContainerScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (NestedScrollView) bindings[0]
                );
        // scrollView is bindings[0], the root, so this clears the root's mapping tag.
        this.scrollView.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; setting it schedules a rebind that does nothing but
                // clear it.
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
        // No observed fields, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Sets the variable value
     * @param variableId variable id to update
     * @param variable variable value to update
     * @return true if the value was set, false if there is no variable in the binding with given id or it's type is not compatible with @variable value
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables, so every id is rejected.
            variableSet = false;
        return variableSet;
    }

}
