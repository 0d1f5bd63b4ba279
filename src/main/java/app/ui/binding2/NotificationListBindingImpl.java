/*
 * Builds a data-binding object for a layout that has no bound variables. The public constructor
 * has mapBindings collect the root and twelve id-tagged views into a 13-slot array. The private
 * constructor casts those slots to their widget types, passes them to RecyclerListBinding, and
 * keeps slot 0 as the root layout. The dirty-flag methods only track whether a rebind is pending,
 * and executeBindings clears the flag without touching any view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class NotificationListBindingImpl extends RecyclerListBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so the ids use 1 to 12, and the size passed on the next constructor must be one
     * more than the highest slot.
     */
    public static final android.util.SparseIntArray viewIds;
    
    /**
     * Java runs this initializer only after the super constructor returns, so the value is 0
     * during super(...). The invalidateAll call at the end of the constructor then overwrites -1
     * with 1.
     */
    public long dirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.toolBar, 1);
        viewIds.put(R.id.container_checked_mode, 2);
        viewIds.put(R.id.tvSelected, 3);
        viewIds.put(R.id.tvSelectAll, 4);
        viewIds.put(R.id.tvRead, 5);
        viewIds.put(R.id.tvDelete, 6);
        viewIds.put(R.id.tv_guide, 7);
        viewIds.put(R.id.tv_read_all, 8);
        viewIds.put(R.id.swipe_layout, 9);
        viewIds.put(R.id.rcv, 10);
        viewIds.put(R.id.emptyIv, 11);
        viewIds.put(R.id.tvEmpty, 12);
    }
    public NotificationListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIds));
    }
    private NotificationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to react to. Each slot is cast to its view's widget class; for example R.id.rcv
        // sits in slot 10 and is cast to RecyclerView. A wrong cast throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (AppToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
