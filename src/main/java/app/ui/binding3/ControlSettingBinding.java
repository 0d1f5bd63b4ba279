/*
 * Binds a settings screen with a toolbar, a settings RecyclerView and a delete button to typed
 * fields. The id map drives mapBindings to a 4-slot array, and the constructor casts the slots
 * into the superclass and keeps the RelativeLayout root. The flag methods share mDirtyFlags under
 * the object's lock.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;

public class ControlSettingBinding extends ToolbarButtonRecyclerBinding {

    /**
     * Slots 1 to 3 come from these ids and slot 0 is the root, so 4 slots are requested.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.rvListSetting, 2);
        sViewsWithIds.put(R.id.btDeleteControl, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ControlSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ControlSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button, the list and then the toolbar, so slots are read in the
        // order 3, 2, 1. Reordering them without changing the casts would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This first invalidation is what makes hasPendingBindings report true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Taking the lock keeps this reset from interleaving with an invalidateAll on another thread.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
