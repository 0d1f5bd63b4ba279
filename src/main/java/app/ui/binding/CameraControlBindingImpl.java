/*
 * Binds the camera control overlay, which includes a pan/tilt layout as a nested
 * PanControlBaseBinding. The public constructor passes the includes table, viewIds and 10 slots to
 * ViewDataBinding.mapBindings. Local field 0 is the nested binding: a mode 0 change from it sets bit 0x1 in
 * dirtyFlags, while invalidateAll() sets the value to 2. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() handle this binding first and
 * then call through to the nested one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.VTHome.R;

public class CameraControlBindingImpl extends CameraControlBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // These slot numbers match the private constructor, which reads bindings[1] as the
        // RelativeLayout container and bindings[2] as the PanControlBaseBinding for
        // layout_pan_tilt.
        includes.setIncludes(1, new String[]{"layout_pan_tilt"}, new int[]{2}, new int[]{R.layout.layout_pan_tilt});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_control_right_side, 3);
        viewIds.put(R.id.btn_record_video, 4);
        viewIds.put(R.id.loadingRecoding, 5);
        viewIds.put(R.id.btn_capture_image, 6);
        viewIds.put(R.id.btn_record_video_pan, 7);
        viewIds.put(R.id.loadingRecoding2, 8);
        viewIds.put(R.id.btn_capture_image_pan, 9);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags;

    public CameraControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                includes, viewIds));
    }

    private CameraControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is 1 rather than 0 because this binding has one local field, the
        // pan/tilt binding, which onFieldChange() handles as id 0.
        super(bindingComponent, root, 1, (ImageButton) bindings[6], (ImageButton) bindings[9],
                (ImageButton) bindings[4], (ImageButton) bindings[7], (LinearLayout) bindings[3],
                (ProgressBar) bindings[5], (ProgressBar) bindings[8], (RelativeLayout) bindings[1],
                (PanControlBaseBinding) bindings[2]);
        dirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // the included pan/tilt layout reports its changes to this binding
        ViewDataBinding binding = panTiltControl;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(panTiltControl);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock, and the nested binding is asked
            // only after the lock is released. Pending state in either one makes the result true.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (panTiltControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any 0x1 set by onChangePanTiltControl rather than adding to it.
            dirtyFlags = 2L;
        }
        panTiltControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int mode) {
        switch (localFieldId) {
            case 0:
                return onChangePanTiltControl((PanControlBaseBinding) variable, mode);
            default:
                return false;
        }
    }

    private boolean onChangePanTiltControl(PanControlBaseBinding panTiltControl, int mode) {
        // Only mode 0 marks this binding dirty and returns true; any other mode returns false and
        // leaves dirtyFlags as it was.
        if (mode == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on after super.setLifecycleOwner, so the nested binding receives the same
        // owner as this one.
        panTiltControl.setLifecycleOwner(lifecycleOwner);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
