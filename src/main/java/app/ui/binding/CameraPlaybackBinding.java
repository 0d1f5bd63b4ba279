/*
 * Concrete binding for the camera playback screen: it ties a 31-slot view array to
 * CameraPlaybackBaseBinding and coordinates six nested bindings from included layouts. The
 * constructor casts each slot, hands every non-null nested binding to setContainedBinding, with this
 * binding as its container, and calls invalidateAll(). After that, invalidateAll(), hasPendingBindings(), executeBindings() and setLifecycleOwner() each do their own step and then repeat
 * it on all six nested bindings. onFieldChange() turns a change in one of the six observed fields into that
 * field's own bit in mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo;
import com.jalrolix.vht.device.widget.CameraView;
import com.jalrolix.vht.device.widget.MyTabSwitch;

public class CameraPlaybackBinding extends CameraPlaybackBaseBinding  {

    /**
     * The keys 0 and 1 match the slots later cast to layoutTopBar and layoutBottomBar, and the int
     * arrays list slot 7 and slots 2–6 next to their layout resources, which is why sViewsWithIds
     * starts at 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(
            0
            , new String[] {"camera_quick_access_layout"}
            , new int[] {7}
            , new int[] {R.layout.camera_quick_access_layout});
        sIncludes.setIncludes(
            1
            , new String[] {"layout_video_encrypted", "layout_control_right_side", "layout_play_fail", "layout_control", "layout_error_video_playback"}
            , new int[] {2, 3, 4, 5, 6}
            , new int[] {R.layout.layout_video_encrypted, R.layout.layout_control_right_side, R.layout.layout_play_fail, R.layout.layout_control, R.layout.layout_error_video_playback});
        // The ids take slots 8–30, leaving slots 0–7 for the two bars and the six included
        // layouts; the size 31 passed to mapBindings covers index 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tabSwitch, 9);
        sViewsWithIds.put(R.id.groupToolbar, 10);
        sViewsWithIds.put(R.id.cameraView, 11);
        sViewsWithIds.put(R.id.ivScaleScreen, 12);
        sViewsWithIds.put(R.id.ivSpeed, 13);
        sViewsWithIds.put(R.id.ivVolume, 14);
        sViewsWithIds.put(R.id.chronometerRecord, 15);
        sViewsWithIds.put(R.id.ivPreviousVideo, 16);
        sViewsWithIds.put(R.id.ivPlayVideo, 17);
        sViewsWithIds.put(R.id.ivNextVideo, 18);
        sViewsWithIds.put(R.id.groupControlVideo, 19);
        sViewsWithIds.put(R.id.viewBgDateChooser, 20);
        sViewsWithIds.put(R.id.ivPreviousDay, 21);
        sViewsWithIds.put(R.id.ivNextDay, 22);
        sViewsWithIds.put(R.id.textViewDate, 23);
        sViewsWithIds.put(R.id.ivHelp, 24);
        sViewsWithIds.put(R.id.textViewVideoEmpty, 25);
        sViewsWithIds.put(R.id.textViewVideoError, 26);
        sViewsWithIds.put(R.id.textViewEndList, 27);
        sViewsWithIds.put(R.id.recyclerViewVideo, 28);
        sViewsWithIds.put(R.id.textViewTimeVideo, 29);
        sViewsWithIds.put(R.id.timeLineVideo, 30);
    }
    // views
    public final ConstraintLayout layoutTopBar;
    public final ConstraintLayout layoutBottomBar;

    public long mDirtyFlags = -1L;

    public CameraPlaybackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CameraPlaybackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed as the local field count matches the six ids that onFieldChange() handles; each
        // nested-binding slot is cast to the base parameter type in the order the base constructor
        // declares them.
        super(bindingComponent, root, 6
                , (CameraView) bindings[11]
                , (Chronometer) bindings[15]
                , (Group) bindings[19]
                , (Group) bindings[10]
                , (AppCompatImageView) bindings[24]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[21]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[12]
                , (AppCompatButton) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (PlaybackControlsBinding) bindings[5]
                , (ButtonLinearBase) bindings[6]
                , (ButtonBaseBinding) bindings[4]
                , (CameraControlBinding) bindings[3]
                , (EncryptedBaseBinding) bindings[2]
                , (MoreOptionsBaseBinding) bindings[7]
                , (RecyclerView) bindings[28]
                , (MyTabSwitch) bindings[9]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[26]
                , (LayoutTimeLineVideo) bindings[30]
                , (AppToolbar) bindings[8]
                , (View) bindings[20]
        );
        // Each nested binding gets this binding as its container through setContainedBinding, but only when its slot actually
        // produced one.
        if (this.layoutControl != null) {
            setContainedBinding(this.layoutControl);
        }
        if (this.layoutPlayFail != null) {
            setContainedBinding(this.layoutPlayFail);
        }
        if (this.layoutControlRightSide != null) {
            setContainedBinding(this.layoutControlRightSide);
        }
        if (this.layoutVideoEncrypted != null) {
            setContainedBinding(this.layoutVideoEncrypted);
        }
        if (this.layoutQuickAccess != null) {
            setContainedBinding(this.layoutQuickAccess);
        }
        // The two bars are read from slots 0 and 1, and their tags are cleared before the binding
        // is stored on root.
        this.layoutTopBar = (ConstraintLayout) bindings[0];
        this.layoutTopBar.setTag(null);
        this.layoutBottomBar = (ConstraintLayout) bindings[1];
        this.layoutBottomBar.setTag(null);
        if (this.layoutErrorPlayback != null) {
            setContainedBinding(this.layoutErrorPlayback);
        }
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() is called last so that every field and every nested link is already assigned when
        // the flags are first set.
        invalidateAll();
    }

    /**
     * Clears the local flags, then calls executeBindingsOn() on all six nested bindings in a fixed order.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutQuickAccess);
        executeBindingsOn(this.layoutVideoEncrypted);
        executeBindingsOn(this.layoutControlRightSide);
        executeBindingsOn(this.layoutControl);
        executeBindingsOn(this.layoutPlayFail);
        executeBindingsOn(this.layoutErrorPlayback);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as the local flags or any nested binding report pending work; this
        // binding is checked first, so the nested calls are skipped when its own flags are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutQuickAccess.hasPendingBindings()) {
            return true;
        }
        if (this.layoutVideoEncrypted.hasPendingBindings()) {
            return true;
        }
        if (this.layoutControlRightSide.hasPendingBindings()) {
            return true;
        }
        if (this.layoutControl.hasPendingBindings()) {
            return true;
        }
        if (this.layoutPlayFail.hasPendingBindings()) {
            return true;
        }
        if (this.layoutErrorPlayback.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is 0x40, the bit just above the six per-field bits 0x1 to 0x20 used in onFieldChange(), so a
            // full refresh stays apart from field changes; each nested binding then gets its own
            // invalidateAll() before requestRebind() runs here.
            mDirtyFlags = 64;
        }
        this.layoutQuickAccess.invalidateAll();
        this.layoutVideoEncrypted.invalidateAll();
        this.layoutControlRightSide.invalidateAll();
        this.layoutControl.invalidateAll();
        this.layoutPlayFail.invalidateAll();
        this.layoutErrorPlayback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // each included layout marks its own dirty bit when it changes
        long dirtyBit;
        // Example: a change reported for local field 3 with variableId 0 ORs 0x8 into the flags,
        // so after invalidateAll() has set 64 the value becomes 72 (0x48) and the method returns true.
        switch (localFieldId) {
            case 0: // layoutPlayFail
                dirtyBit = 0x1L;
                break;
            case 1: // layoutErrorPlayback
                dirtyBit = 0x2L;
                break;
            case 2: // layoutControlRightSide
                dirtyBit = 0x4L;
                break;
            case 3: // layoutQuickAccess
                dirtyBit = 0x8L;
                break;
            case 4: // layoutControl
                dirtyBit = 0x10L;
                break;
            case 5: // layoutVideoEncrypted
                dirtyBit = 0x20L;
                break;
            default:
                return false;
        }
        // Only variableId 0 is accepted; any other id returns false without touching the flags,
        // even for a known field.
        if (variableId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= dirtyBit;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call runs first, then the same lifecycle owner is handed to each nested
        // binding, so all six share it.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutQuickAccess.setLifecycleOwner(lifecycleOwner);
        this.layoutVideoEncrypted.setLifecycleOwner(lifecycleOwner);
        this.layoutControlRightSide.setLifecycleOwner(lifecycleOwner);
        this.layoutControl.setLifecycleOwner(lifecycleOwner);
        this.layoutPlayFail.setLifecycleOwner(lifecycleOwner);
        this.layoutErrorPlayback.setLifecycleOwner(lifecycleOwner);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
