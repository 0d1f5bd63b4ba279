/*
 * Finds the device-name screen's views in an inflated tree and passes them to DeviceNameBinding,
 * binding no data values. mapBindings fills a six-slot array, with the root in slot 0 and the five
 * ids of sViewsWithIds in slots 1 to 5. The private constructor casts each slot, tags the root and
 * calls invalidateAll, which sets mDirtyFlags and requests a rebind. executeBindings only clears
 * that flag.
 */
package app.ui.binding3;

import android.view.View;

import com.jalrolix.VTHome.R;

public class DeviceNameBindingImpl extends DeviceNameBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.ll_home, 2);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.edt_device_name, 4);
        sViewsWithIds.put(R.id.btn_clear, 5);
    }

    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public DeviceNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DeviceNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: 5, 4, 2, 1, 3. This
        // way btn_clear reaches btnClear and edt_device_name reaches edtDeviceName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Any non-zero value, including the initial -1, counts as a pending binding.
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
