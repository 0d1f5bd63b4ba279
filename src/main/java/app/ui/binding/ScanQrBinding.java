/*
 * Binds a QR-scan screen. A camera preview, a viewfinder overlay, a toolbar, a flashlight button
 * and two text views are mapped by id into a seven-slot array and handed to the superclass, while
 * the relative layout root is kept here. As in the other bindings, invalidateAll() marks the lone dirty long,
 * executeBindings() clears it and hasPendingBindings() tests it, all under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.widget.ViewfinderView;

public class ScanQrBinding extends CameraScannerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ScanQrBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids registered below at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScanQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: flashlight button (4), preview
        // (2), toolbar (1), manual-input text (6), light text (5), viewfinder (3).
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[4], (PreviewView) bindings[2], (AppToolbar) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (ViewfinderView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.scan_qr_preview, 2);
        sViewsWithIds.put(R.id.viewfinderView, 3);
        sViewsWithIds.put(R.id.ivFlashLight, 4);
        sViewsWithIds.put(R.id.tv_turn_light, 5);
        sViewsWithIds.put(R.id.tv_manual_input, 6);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
