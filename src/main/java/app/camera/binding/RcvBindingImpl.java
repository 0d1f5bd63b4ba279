/*
 * Binds a layout holding one RecyclerView and no variables or expressions. The constructor maps
 * the root and the list, passes the list to the parent, tags the root with this binding and
 * schedules one rebind. executeBindings then just clears dirtyFlags, whose only meaningful bit is
 * 0x1.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;

public class RcvBindingImpl extends RcvBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rcv, 1);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = 0xffffffffffffffffL;

    public RcvBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 2 slots: the root at 0 and rcv at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }
    private RcvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched the root by.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; hasPendingBindings stays true until executeBindings
                // runs.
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
        // Nothing is observed (0 local fields), so no change is ever reported.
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
            // Always false, because this binding declares no variables.
            variableSet = false;
        return variableSet;
    }

}
