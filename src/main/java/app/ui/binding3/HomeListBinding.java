/*
 * Wraps a home-list layout: viewIds gives the toolbar, list, add button and its image slots 1 to
 * 4, mapBindings fills five slots, and the constructor passes four to AbstractHomeListBinding and
 * keeps the ConstraintLayout root.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tuya.sdk.log.R;

public class HomeListBinding extends AbstractHomeListBinding {
    
    
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray viewIds = new SparseIntArray();
    static  {
            viewIds.put(R.id.toolbar, 1);
            viewIds.put(com.jalrolix.VTHome.R.id.recyclerView, 2);
            viewIds.put(com.jalrolix.VTHome.R.id.btn_add_home, 3);
            viewIds.put(com.jalrolix.VTHome.R.id.addHomeIv, 4);
            }
    public final ConstraintLayout rootLayout;
    
    public HomeListBinding(DataBindingComponent bindingComponent,
            View root) {
        // 5 is the four mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private HomeListBinding(DataBindingComponent bindingComponent,
            View _root, Object[] bindings) {
        // Slots are passed as 4, 3, 2, 1 to match the superclass order addHomeIv, btnAddHome,
        // recyclerView, toolbar.
        super(bindingComponent, _root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Sets bit 0 under the lock before requestRebind, so a hasPendingBindings call on another
        // thread sees the pending state by the time the rebind is requested.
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
