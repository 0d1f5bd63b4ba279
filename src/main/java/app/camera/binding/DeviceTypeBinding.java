/*
 * Binds the device-type screen, whose root is a NestedScrollView, without data expressions.
 * mapBindings fills 14 slots; slots 1 to 13 go to DeviceTypeBindingBase, which keeps eight of them
 * as fields, and slot 0 is kept here as rootLayout. Construction then tags root with this binding
 * and schedules one pass, which only clears the dirty flags.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.sdk.log.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DeviceTypeBinding extends app.camera.binding.DeviceTypeBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 come from these ids and slot 0 is the root, which gives the count 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvDeviceName, 2);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewType, 3);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvType, 4);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnTypeVideo, 5);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.typeVideoTv, 6);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnTypeEvent, 7);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.typeEventTv, 8);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.layoutList, 9);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.layoutLabel, 10);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewGuideLine, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.rvDordeNex, 12);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnNext, 13);
    }
    public final NestedScrollView rootLayout;

    public DeviceTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DeviceTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of casts must follow the base constructor's parameters. For example, slot 13
        // is passed first and becomes btnNext, while slot 7 is second and becomes btnTypeEvent. A
        // wrong slot of the same class compiles and binds the wrong view.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[13]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (LinearLayoutCompat) bindings[10]
                , (ConstraintLayout) bindings[9]
                , (RecyclerView) bindings[12]
                , (AppToolbar) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (View) bindings[11]
                , (View) bindings[3]
        );
        // The root here is cast to NestedScrollView, so the layout's top element must be that
        // class.
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Tagging root lets the library look this binding up from the view, and invalidateAll
        // queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses any pending state to the initial-binding bit.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to accept.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only resets the flags, which makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

/* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
