/*
 * Binds a header row of a RelativeLayout root, a title, a device count and a left arrow icon,
 * passed to RoomListItemBaseBinding. mapBindings fills four slots using sViewsWithIds. The private
 * constructor then clears rootLayout's tag, registers this binding on the root and requests a
 * bind. From then on mDirtyFlags records whether a bind is pending.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceHeaderBindingImpl extends RoomListItemBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.tuya.sdk.log.R.id.tv_title, 1);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.tv_device_count, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_arrow_left, 3);
    }

    public DeviceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, and 1 to 3 for tv_title, tv_device_count and ic_arrow_left.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DeviceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 1 (value 2), not bit 0 as the sibling bindings do.
                // hasPendingBindings only tests for nonzero, so either bit marks a pending bind.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
