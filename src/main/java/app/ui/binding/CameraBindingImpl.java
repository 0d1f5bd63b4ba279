/*
 * Concrete binding for the camera screen, with sixteen view slots, eight of which hold nested
 * bindings for included layouts. The public constructor hands the static tables to mapBindings. The private
 * one casts the slots into the base constructor, links and tags, then calls invalidateAll(). dirtyFlags keeps
 * one bit per nested binding, 0x1 to 0x80, plus 0x100 for a full invalidation; onFieldChange() sets single
 * bits, hasPendingBindings() reads them and executeBindings() clears them. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() each also reach all eight nested
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.widget.CameraView;

public class CameraBindingImpl extends CameraFragmentBinding {

    /**
     * Built once in the static block; its size, 16, equals the slot count passed to mapBindings, covering
     * slots 0 to 15.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Pairs each view id with the slot the private constructor reads; for example, toolBar at 10
     * is cast to AppToolbar and btnPlayControl at 15 to AppCompatImageView.
     */
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // Names, slot numbers and layout ids run in parallel: slots 7, 8 and 9 are later cast to
        // the control, pan-tilt and quick-access bindings, in that order.
        includedLayouts.setIncludes(0, new String[] {"layout_control", "layout_pan_tilt", "camera_quick_access_layout"}, new int[] {7, 8, 9}, new int[] {R.layout.layout_control, R.layout.layout_pan_tilt, R.layout.camera_quick_access_layout});
        // Slots 2 to 6 follow the same rule; slot 5, layout_play_fail, is cast to
        // ButtonBaseBinding, so changing one array without the others misaligns the casts.
        includedLayouts.setIncludes(1, new String[] {"layout_control_inside", "layout_video_encrypted", "layout_control_right_side", "layout_play_fail", "layout_sleep_video"}, new int[] {2, 3, 4, 5, 6}, new int[] {R.layout.layout_control_inside, R.layout.layout_video_encrypted, R.layout.layout_control_right_side, R.layout.layout_play_fail, R.layout.layout_sleep_video});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolBar, 10);
        viewIds.put(R.id.tvCameraName, 11);
        viewIds.put(R.id.camera_view, 12);
        viewIds.put(R.id.iv_thumb_pause, 13);
        viewIds.put(R.id.recordTimer, 14);
        viewIds.put(R.id.btnPlayControl, 15);
    }
    // views
    public final ConstraintLayout rootLayout;

    /**
     * The -1 lasts only until the constructor ends with invalidateAll(), which sets it to 256.
     */
    public long dirtyFlags = -1;

    public CameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
    }
    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one per nested binding, matching cases 0 to 7 in onFieldChange(); slot 0
        // is the root, and slot 1 is the FrameLayout kept as container.
        super(bindingComponent, root, 8
            , (AppCompatImageView) bindings[15]
            , (FrameLayout) bindings[1]
            , (CameraView) bindings[12]
            , (ImageView) bindings[13]
            , (PlaybackControlsBinding) bindings[7]
            , (ControlButtonsBinding) bindings[2]
            , (ButtonBaseBinding) bindings[5]
            , (CameraControlBinding) bindings[4]
            , (RetryBaseBinding) bindings[6]
            , (EncryptedBaseBinding) bindings[3]
            , (PanControlBaseBinding) bindings[8]
            , (MoreOptionsBaseBinding) bindings[9]
            , (Chronometer) bindings[14]
            , (AppToolbar) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        this.container.setTag(null);
        // Link each included binding back to this containing binding
        if (this.controlLayout != null) {
            setContainedBinding(this.controlLayout);
        }
        if (this.controlInsideLayout != null) {
            setContainedBinding(this.controlInsideLayout);
        }
        if (this.playFailLayout != null) {
            setContainedBinding(this.playFailLayout);
        }
        if (this.controlRightSideLayout != null) {
            setContainedBinding(this.controlRightSideLayout);
        }
        if (this.sleepVideoLayout != null) {
            setContainedBinding(this.sleepVideoLayout);
        }
        if (this.videoEncryptedLayout != null) {
            setContainedBinding(this.videoEncryptedLayout);
        }
        // Read here rather than in the base constructor, because the base has no parameter for the
        // root ConstraintLayout in slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        if (this.panTiltLayout != null) {
            setContainedBinding(this.panTiltLayout);
        }
        if (this.quickAccessLayout != null) {
            setContainedBinding(this.quickAccessLayout);
        }
        // Stores this binding on the root view under the R.id.dataBinding key, so it can be
        // fetched back from the view with getTag on that key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Clears the dirty flags and runs the bindings of all included layouts.
     */
    @Override
    public void executeBindings() {
        // Only the reset is locked; the nested calls below run outside the lock, so any bit onFieldChange()
        // sets meanwhile survives for the next check.
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Order follows slots 2 through 9, the same order hasPendingBindings(), setLifecycleOwner() and invalidateAll() use.
        executeBindingsOn(controlInsideLayout);
        executeBindingsOn(videoEncryptedLayout);
        executeBindingsOn(controlRightSideLayout);
        executeBindingsOn(playFailLayout);
        executeBindingsOn(sleepVideoLayout);
        executeBindingsOn(controlLayout);
        executeBindingsOn(panTiltLayout);
        executeBindingsOn(quickAccessLayout);
    }

    /**
     * Returns {@code true} if this binding or any included binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, such as 0x40 after a right-side change, returns true without asking
        // the nested bindings.
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        // Each nested binding is asked in turn, stopping at the first with pending changes; if
        // none has any, the result is false.
        if(this.controlInsideLayout.hasPendingBindings()) {
            return true;
        }
        if(this.videoEncryptedLayout.hasPendingBindings()) {
            return true;
        }
        if(this.controlRightSideLayout.hasPendingBindings()) {
            return true;
        }
        if(this.playFailLayout.hasPendingBindings()) {
            return true;
        }
        if(this.sleepVideoLayout.hasPendingBindings()) {
            return true;
        }
        if(this.controlLayout.hasPendingBindings()) {
            return true;
        }
        if(this.panTiltLayout.hasPendingBindings()) {
            return true;
        }
        if(this.quickAccessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets the lifecycle owner on this binding and on all included bindings.
     *
     * @param owner The LifecycleOwner to use.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The base class takes the owner first, then every nested binding, so all nine bindings
        // share one owner.
        super.setLifecycleOwner(owner);
        this.controlInsideLayout.setLifecycleOwner(owner);
        this.videoEncryptedLayout.setLifecycleOwner(owner);
        this.controlRightSideLayout.setLifecycleOwner(owner);
        this.playFailLayout.setLifecycleOwner(owner);
        this.sleepVideoLayout.setLifecycleOwner(owner);
        this.controlLayout.setLifecycleOwner(owner);
        this.panTiltLayout.setLifecycleOwner(owner);
        this.quickAccessLayout.setLifecycleOwner(owner);
    }

    /**
     * Marks everything dirty, including the included layouts, and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 256 is 0x100, one bit above the eight nested bits, so a full invalidation never
            // looks like a mix of nested changes.
            dirtyFlags = 256;
        }
        controlInsideLayout.invalidateAll();
        videoEncryptedLayout.invalidateAll();
        controlRightSideLayout.invalidateAll();
        playFailLayout.invalidateAll();
        sleepVideoLayout.invalidateAll();
        controlLayout.invalidateAll();
        panTiltLayout.invalidateAll();
        quickAccessLayout.invalidateAll();
        // requestRebind() runs once, after this binding and all nested ones are marked.
        requestRebind();
    }

    /**
     * Called when an included binding has changed; sets its dirty flag when all of its
     * fields changed ({@code fieldId} 0).
     *
     * @param localFieldId The id of the included binding.
     * @param object The included binding which has changed.
     * @param fieldId The field within the object that was modified.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id maps to bit 1 << id: id 0 (encrypted notice) sets 0x1, id 6 (right-side
        // controls) sets 0x40 and id 7 (play fail) sets 0x80; ids outside 0 to 7 fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoEncryptedLayout((EncryptedBaseBinding) object, fieldId);
            case 1 :
                return onChangeControlInsideLayout((ControlButtonsBinding) object, fieldId);
            case 2 :
                return onChangeControlLayout((PlaybackControlsBinding) object, fieldId);
            case 3 :
                return onChangePanTiltLayout((PanControlBaseBinding) object, fieldId);
            case 4 :
                return onChangeSleepVideoLayout((RetryBaseBinding) object, fieldId);
            case 5 :
                return onChangeQuickAccessLayout((MoreOptionsBaseBinding) object, fieldId);
            case 6 :
                return onChangeControlRightSideLayout((CameraControlBinding) object, fieldId);
            case 7 :
                return onChangePlayFailLayout((ButtonBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every helper reacts only to fieldId 0: it ORs its bit into dirtyFlags under the lock and
     * returns true, so here dirtyFlags 0 becomes 0x2. Any other fieldId changes nothing and
     * returns false.
     */
    private boolean onChangeControlInsideLayout(ControlButtonsBinding ControlInsideLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoEncryptedLayout(EncryptedBaseBinding VideoEncryptedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlRightSideLayout(CameraControlBinding ControlRightSideLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayFailLayout(ButtonBaseBinding PlayFailLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepVideoLayout(RetryBaseBinding SleepVideoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlLayout(PlaybackControlsBinding ControlLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanTiltLayout(PanControlBaseBinding PanTiltLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickAccessLayout(MoreOptionsBaseBinding QuickAccessLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
