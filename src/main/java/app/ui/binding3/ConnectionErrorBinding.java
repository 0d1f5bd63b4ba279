/*
 * Binds a layout with no bound variables: the constructor gathers seven views by index, passes six
 * to the superclass and keeps the root as rootLayout. dirtyFlags marks a pending rebind;
 * invalidateAll sets it and asks for executeBindings, which only clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class ConnectionErrorBinding extends BaseToolbarBinding {
    
    
    public long dirtyFlags = -1L;
    
    /**
     * Maps each view id to a slot in the array mapBindings fills; slot 0 holds the root, so the
     * ids use 1 to 6 and the array length passed below is 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static  {
            viewIds.put(R.id.toolbar, 1);
            viewIds.put(R.id.divider, 2);
            viewIds.put(com.jalrolix.VTHome.R.id.tv_compatiable_mode, 3);
            viewIds.put(com.jalrolix.VTHome.R.id.rl_try_again, 4);
            viewIds.put(com.jalrolix.VTHome.R.id.btn_qa, 5);
            viewIds.put(com.jalrolix.VTHome.R.id.btn_try_again, 6);
            }
    public final ConstraintLayout rootLayout;
    
    
    public ConnectionErrorBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private ConnectionErrorBinding(DataBindingComponent bindingComponent,
            View _root, Object[] bindings) {
        // Slots go to the superclass in the order 5, 6, 2, 4, 1, 3; each cast throws
        // ClassCastException if the layout holds a different view type under that id.
        super(bindingComponent, _root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // that view later.
        _root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
