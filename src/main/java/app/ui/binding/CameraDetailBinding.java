/*
 * Binds the camera detail screen, which includes three other layouts whose bindings become
 * children of this one. One dirty long under this object's lock holds a bit per child (1 quick
 * access, 2 camera function, 4 pan-tilt) plus bit 8 set by invalidateAll(), which also cascades invalidateAll() to every
 * child before requestRebind(). hasPendingBindings() is true if this binding or any child is dirty, executeBindings() clears the flags and
 * calls executeBindingsOn() on each child, and lifecycle owners pass down to the children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.widget.EasyLiveView;

public class CameraDetailBinding extends CameraBaseBinding {

    /**
     * Describes the three included layouts placed in slots 1 to 3 of the binding array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public CameraDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the included layouts at 1 to 3 and the four id-mapped views
        // at 4 to 7; passing sIncludes lets the included layouts be bound as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CameraDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observed slot per child binding, and onFieldChange
        // receives these as local ids 0 to 2.
        super(bindingComponent, root, 3, (Group) bindings[4], (RecordMenuBaseBinding) bindings[1], (PanControlBaseBinding) bindings[2], (MoreOptionsBaseBinding) bindings[3], (EasyLiveView) bindings[7], (AppToolbar) bindings[5], (AppCompatTextView) bindings[6]);
        // Included layouts report their changes through this containing binding
        if (this.cameraFunctionLayout != null) {
            setContainedBinding(this.cameraFunctionLayout);
        }

        if (this.panTiltLayout != null) {
            setContainedBinding(this.panTiltLayout);
        }

        if (this.layoutQuickAccess != null) {
            setContainedBinding(this.layoutQuickAccess);
        }

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.cameraFunctionLayout);
        executeBindingsOn(this.panTiltLayout);
        executeBindingsOn(this.layoutQuickAccess);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 sits above the three per-child bits, so a full rebind never collides with a
            // child-change bit.
            this.mDirtyFlags = 8L;
        }

        this.cameraFunctionLayout.invalidateAll();
        this.panTiltLayout.invalidateAll();
        this.layoutQuickAccess.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Children are checked only after the lock is released, and the check stops at the first
        // dirty one: camera function, then pan-tilt, then quick access.
        if (this.cameraFunctionLayout.hasPendingBindings()) {
            return true;
        } else if (this.panTiltLayout.hasPendingBindings()) {
            return true;
        } else if (this.layoutQuickAccess.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id: 0 quick access, 1 camera function, 2 pan-tilt; any other id
        // returns false.
        switch(localFieldId) {
            case 0:
                return this.onChangeQuickAccessLayout((MoreOptionsBaseBinding) object, fieldId);
            case 1:
                return this.onChangeCameraFunctionLayout((RecordMenuBaseBinding) object, fieldId);
            case 2:
                return this.onChangePanTiltLayout((PanControlBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeQuickAccessLayout(MoreOptionsBaseBinding QuickAccessLayout, int fieldId) {
        // Only field id 0 sets the bit, e.g. flags of 8 become 9; other field ids return false and
        // leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCameraFunctionLayout(RecordMenuBaseBinding CameraFunctionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangePanTiltLayout(PanControlBaseBinding PanTiltLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 4 marks the pan-tilt child, so all three child bits together give 7.
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to each child after the parent, so all four bindings share one owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.cameraFunctionLayout.setLifecycleOwner(lifecycleOwner);
        this.panTiltLayout.setLifecycleOwner(lifecycleOwner);
        this.layoutQuickAccess.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 is the root layout that holds the includes; the names, slots 1 to 3 and layout
        // ids are given as parallel arrays in matching order.
        sIncludes.setIncludes(0, new String[]{"layout_camera_funtion", "layout_pan_tilt", "camera_quick_access_layout"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_camera_funtion, R.layout.layout_pan_tilt, R.layout.camera_quick_access_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvCameraName, 6);
        sViewsWithIds.put(R.id.liveView, 7);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
