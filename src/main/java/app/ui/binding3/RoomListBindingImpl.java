/*
 * Builds the room list binding from an inflated root. Four child ids map to indices 1 to 4, entry
 * 0 is kept as the root ConstraintLayout, and the entries are cast into RoomListBinding's
 * parameter order. The flag lifecycle is the same as the other item bindings: invalidateAll sets 1
 * and schedules a rebind, and executeBindings resets it to 0 because no data is bound.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class RoomListBindingImpl extends RoomListBinding {

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // fillterTypeTv at index 2 is passed second to RoomListBinding, after btNext at index 4.
        // The private constructor reorders entries to fit that signature, so the map and the casts
        // change together.
        viewIdIndexes.put(R.id.toolbar, 1);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.fillterTypeTv, 2);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.rvListRoom, 3);
        viewIdIndexes.put(com.jalrolix.VTHome.R.id.btNext, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 passed here matches entries 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    // bindings holds the mapped views, indexed as in viewIdIndexes
    private RoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[4],
                (TextView) bindings[2],
                (RecyclerView) bindings[3],
                (AppToolbar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 makes hasPendingBindings true until the next pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view takes data here.
            dirtyFlags = 0L;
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
