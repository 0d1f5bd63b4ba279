/*
 * Binds a single-text room name item to RoomSelectItemBaseBinding. mapBindings fills two slots: the root
 * ConstraintLayout at 0 and the room name TextView at 1. The private constructor keeps the root
 * here and hands the text view to the superclass. The dirty flag is the only state: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tuya.sdk.log.R;

public class RoomNameItemBinding extends RoomSelectItemBaseBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_room_name, 1);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RoomNameItemBinding(DataBindingComponent bindingComponent, View root) {
        // The two slots are the root plus the single mapped id at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private RoomNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Because the flag is cleared under the lock, a concurrent invalidateAll either lands
        // before this and is consumed, or lands after it and leaves the flag set for the next
        // pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // Inflates item_room_select and returns the binding the mapper builds for it.
    public static RoomNameItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_room_select, root,
                attachToRoot, null);
    }
}
