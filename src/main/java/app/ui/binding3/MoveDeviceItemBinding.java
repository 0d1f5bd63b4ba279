/*
 * Binds a selectable device row: an info container, title and room-name texts, a selection
 * checkbox and an item view. Five mapped slots plus the root are cast and passed to the base. The
 * binding then tags the root and calls invalidateAll(); after that, hasPendingBindings() stays true until executeBindings() zeroes
 * mDirtyFlags.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class MoveDeviceItemBinding extends AbstractCheckBoxBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llInfoDevice, 1);
        // The title and room-name ids come from a second R class; both must match the ids used in
        // the inflated layout.
        sViewsWithIds.put(com.tuya.sdk.log.R.id.tv_title, 2);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.tv_room_name, 3);
        sViewsWithIds.put(R.id.cb_select_device, 4);
        sViewsWithIds.put(R.id.viewItem, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.RelativeLayout mboundView0;

    public MoveDeviceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MoveDeviceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox (slot 4) is passed first, and the room name (slot 3) comes before the title
        // (slot 2). The base's parameter order, not the slot order, decides which view lands
        // where.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1; hasPendingBindings() only tests for nonzero, so either value reports a
                // pending rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // True while a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No observable fields to react to.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound expressions: only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
