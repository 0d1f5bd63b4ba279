/*
 * Finds the nineteen views of the device-list screen and passes them to MoveDeviceBaseBinding,
 * binding no data values. The public constructor asks mapBindings for a 20-slot array, with the
 * root in slot 0 and each id of sViewsWithIds in slots 1 to 19. The private constructor casts the
 * slots, passes them on, tags the root and calls invalidateAll. mDirtyFlags is the only state, and
 * invalidateAll, hasPendingBindings and executeBindings read and write it under the object's lock.
 */
package app.ui.binding3;

import android.view.View;

import com.tuya.sdk.log.R;

public class DeviceListBindingImpl extends MoveDeviceBaseBinding {

    /**
     * The root has no entry because it takes slot 0. A new view would need the next free slot, 20,
     * and a count of 21 in mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, room-name and device-name ids use the imported R class and the rest use the
        // qualified one. mapBindings fills a slot only when a view's id equals its key.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ll_home, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_hoom_title, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tv_home_name, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ic_arrow_left, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.fillterTypeTv, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.llFilter, 7);
        sViewsWithIds.put(R.id.tv_room_name, 8);
        sViewsWithIds.put(R.id.tv_device_name, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.recyclerView, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.llButton, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btMove, 12);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btDelete, 13);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.bgFilter, 14);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rlListRoom, 15);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rvListRoom, 16);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rlListTypeDevice, 17);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rvListTypeDevice, 18);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvEmpty, 19);
    }

    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout rootView;

    public DeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private DeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The arguments follow the parent's parameter order: bgFilter (14), btDelete (13), btMove
        // (12) and so on, so the slot numbers here are not sequential.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Unlike the other screens, this root is cast to RelativeLayout, so a layout with another
        // root type fails here.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
