/*
 * Binds a device list screen with room and device-type filter lists to the typed fields of
 * RoomListDeviceBaseBinding. The public constructor maps the inflated tree into eleven slots via
 * viewIdMap, with the root ConstraintLayout at slot 0 and the ids at 1 to 10. The private
 * constructor casts each slot for the superclass. The view ids come from two R classes.
 * dirtyFlags, guarded by the instance lock, is the only state.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class RoomDeviceListBinding extends RoomListDeviceBaseBinding {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(com.jalrolix.VTHome.R.id.tvRoomName, 2);
        viewIdMap.put(com.jalrolix.VTHome.R.id.tvDeviceName, 3);
        viewIdMap.put(com.jalrolix.VTHome.R.id.recyclerView, 4);
        viewIdMap.put(com.jalrolix.VTHome.R.id.btn_add_device, 5);
        viewIdMap.put(com.jalrolix.VTHome.R.id.bgFilter, 6);
        viewIdMap.put(com.jalrolix.VTHome.R.id.rlListRoom, 7);
        viewIdMap.put(com.jalrolix.VTHome.R.id.rvListRoom, 8);
        viewIdMap.put(com.jalrolix.VTHome.R.id.rlListTypeDevice, 9);
        viewIdMap.put(com.jalrolix.VTHome.R.id.rvListTypeDevice, 10);
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RoomDeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // The eleven slots are the root plus indices 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private RoomDeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three RecyclerViews are passed by position: recyclerView at slot 4, rvListRoom at 8
        // and rvListTypeDevice at 10. Their order must match the superclass parameters, because
        // the casts alone would not catch a swap. bgFilter goes in as a plain View and
        // btn_add_device as a RelativeLayout.
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[10]
                , (AppToolbar) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]);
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
        // This returns false for every field id because the layout observes no objects, so no
        // change notification ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
