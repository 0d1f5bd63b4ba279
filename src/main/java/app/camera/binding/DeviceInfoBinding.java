/*
 * Binds the device-information screen: a toolbar, a content view, a column of text rows and a
 * Wi-Fi block with an update button. The public constructor has mapBindings fill a 17-slot array.
 * The private one casts slots 1 to 16 into the base class's fields, keeps slot 0 as rootLayout,
 * tags root with this binding and schedules a pass. There are no expressions or observed fields,
 * so a pass only resets the dirty flags.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class DeviceInfoBinding extends app.camera.binding.CameraInfoBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 16. The constructor passes them in its own order, not in this
        // listed order, so both places must change together when the layout changes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.viewContent, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.container_description, 4);
        sViewsWithIds.put(R.id.tvManufacturer, 5);
        sViewsWithIds.put(R.id.tvModel, 6);
        sViewsWithIds.put(R.id.tvSerial, 7);
        sViewsWithIds.put(R.id.tvVerificationCode, 8);
        sViewsWithIds.put(R.id.tvMac, 9);
        sViewsWithIds.put(R.id.tvFirmware, 10);
        sViewsWithIds.put(R.id.tvCloud, 11);
        sViewsWithIds.put(R.id.tvWifi, 12);
        sViewsWithIds.put(R.id.clWifi, 13);
        sViewsWithIds.put(R.id.tvTitleWifi, 14);
        sViewsWithIds.put(R.id.tvNameWifi, 15);
        sViewsWithIds.put(R.id.btUpdateWifi, 16);
    }
    public final ConstraintLayout rootLayout;

    public DeviceInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private DeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means no observed fields. Each cast must match the view class the layout
        // declares for that id, or construction throws ClassCastException. Several neighbouring
        // parameters share AppCompatTextView, so a swapped slot still compiles.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[16]
                , (ConstraintLayout) bindings[13]
                , (LinearLayoutCompat) bindings[4]
                , (AppToolbar) bindings[1]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (View) bindings[2]
        );
        // mapBindings places the root view in slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending state with the single initial-binding bit, which
                // hasPendingBindings then reports as work.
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
        // No local fields are registered, so there is never a change to accept.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only resets the flags.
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
