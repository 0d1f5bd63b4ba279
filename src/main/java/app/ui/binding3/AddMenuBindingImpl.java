/*
 * Binds an inflated add menu with home, room and device rows, each a RelativeLayout holding a
 * title and an arrow icon. mapBindings fills an 11-slot array, and the private constructor passes
 * the ten mapped views to the parent binding in its parameter order. It then stores the root and
 * schedules a rebind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.Nullable;

public class AddMenuBindingImpl extends MenuBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rl_add_home, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_home_title, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_arrow_left, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rl_add_room, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_room_title, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_home_arrow_left, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rl_add_device, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_device_title, 9);
        // After the toolbar, slots come in groups of three per row (container, title, icon): 2 to
        // 4, 5 to 7 and 8 to 10.
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_device_arrow_left, 10);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private AddMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type in alphabetical id order. The icons ic_arrow_left,
        // ic_device_arrow_left and ic_home_arrow_left come first (4, 10, 7), then the rows
        // rl_add_device, rl_add_home and rl_add_room (8, 2, 5), then the toolbar (1), then the
        // titles (9, 3, 6).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because this one bit is the only flag the binding
                // defines.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Locks on the same monitor as invalidateAll; a 64-bit long write is not guaranteed atomic
        // without it, and the lock also makes the cleared value visible to other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
