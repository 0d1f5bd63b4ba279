/*
 * Binds a toolbar-and-list layout with no variables: mapBindings collects four views, the list,
 * toolbar and content view go to the superclass, and the root becomes rootLayout. The constructor
 * ends with invalidateAll, so a first executeBindings is always requested, though it only clears
 * the flag.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class ToolbarRecyclerBinding extends ChooseButtonBaseBinding {
    
    
    /**
     * All bits are set at the start, so hasPendingBindings is true until executeBindings first
     * runs; every read and write holds this object's lock.
     */
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray viewIds = new SparseIntArray();
    static  {
            viewIds.put(R.id.toolBar, 1);
            viewIds.put(R.id.viewContent, 2);
            viewIds.put(R.id.rvButton, 3);
            }
    public final ConstraintLayout rootLayout;
    
    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent,
            View root) {
        // 4 is the three mapped ids plus the root at slot 0; adding an id means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent,
            View _root, Object[] bindings) {
        // Passed as list (slot 3), toolbar (slot 1), content view (slot 2) to match the superclass
        // parameter order.
        super(bindingComponent, _root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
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
