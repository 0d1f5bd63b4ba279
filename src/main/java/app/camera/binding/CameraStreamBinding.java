/*
 * Attaches one camera stream layout to typed view fields and tracks whether it has pending work.
 * Static tables map nine included layouts and 27 view ids onto slots of a 39-entry array. The
 * constructor casts those slots into the base class fields, points each include's containing binding back at
 * this object, then calls invalidateAll(). State is shared through the bit word mDirtyFlags: invalidateAll() sets it and
 * cascades into the includes, onFieldChange() routes an include's change report to an onChange method that ORs
 * in that include's bit, hasPendingBindings() reports pending work from those bits or any include, and executeBindings() clears
 * them and calls executeBindingsOn() on each include.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CameraStreamBinding extends CameraBaseBinding {

    /**
     * Sized 39, the same count given when the constructor obtains its slot array. In each call
     * below the name, slot and layout arrays are index-aligned, so entries at the same position
     * belong together.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(39);

    public static final SparseIntArray sViewsWithIds;

    public final android.widget.LinearLayout containerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts as -1, with all bits set, so hasPendingBindings() reports pending work from the start; the
     * constructor's invalidateAll() narrows it to 0x200 and executeBindings() zeroes it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 1, stored as rootLayout, parents the includes in slots 8 to 11. Going by the casts
        // below, layout_toolbar_fullscreen in slot 8 becomes a TimeInfoBaseBinding and
        // layout_control in slot 9 a PlaybackControlsBinding.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar_fullscreen", "layout_control", "layout_pan_tilt",
                "camera_quick_access_layout"}, new int[]{8, 9, 10, 11},
                new int[]{com.jalrolix.VTHome.R.layout.layout_toolbar_fullscreen,
                com.jalrolix.VTHome.R.layout.layout_control, com.jalrolix.VTHome.R.layout.layout_pan_tilt,
                com.jalrolix.VTHome.R.layout.camera_quick_access_layout});
        // Slot 2, cast to FrameLayout, parents the includes in slots 3 to 7. For example
        // layout_video_encrypted sits in slot 4, which the constructor casts to
        // CameraControlBinding.
        sIncludes.setIncludes(2, new String[]{"layout_control_inside", "layout_video_encrypted", "layout_control_right_side",
                "layout_play_fail", "layout_sleep_video"}, new int[]{3, 4, 5, 6, 7},
                new int[]{com.jalrolix.VTHome.R.layout.layout_control_inside,
                com.jalrolix.VTHome.R.layout.layout_video_encrypted,
                com.jalrolix.VTHome.R.layout.layout_control_right_side, com.jalrolix.VTHome.R.layout.layout_play_fail,
                com.jalrolix.VTHome.R.layout.layout_sleep_video});
        // Maps view ids to slots 12 to 38. The constructor reads each slot back by number, so a
        // changed number here needs the matching cast changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.container_toolbar, 12);
        // This id comes from a different R class but is stored the same way, in slot 13, which the
        // constructor casts to AppToolbar.
        sViewsWithIds.put(com.tuya.sdk.log.R.id.toolbar, 13);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvNameCam, 14);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.clWifiInformation, 15);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivWifi, 16);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvWifi, 17);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.camera_view, 18);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivViewPrivateMode, 19);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.view, 20);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.fragment_camera_stream_pg_loading, 21);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvLoading, 22);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvShowStatusConnect, 23);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvShowModePrivate, 24);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btOffPrivateMode, 25);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iv_retry_streaming, 26);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.clShowDefinition, 27);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivShowDefinition, 28);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvContentDefinition, 29);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iv_thumb_pause, 30);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.recordTimer, 31);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnPlayControl, 32);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvLogDebug, 33);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvLogDebugBuffer, 34);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvIp, 35);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvPort, 36);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewDisablePanLayout, 37);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvPTZ, 38);
    }

    /**
     * Obtains the slot array from ViewDataBinding.mapBindings with the root view, the count 39 and both
     * tables, then hands it to the private constructor.
     */
    public CameraStreamBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private CameraStreamBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 9 matches the nine local field ids, 0 to 8, that onFieldChange() dispatches on. Each later
        // argument casts one slot, and a slot holding another type throws ClassCastException.
        super(bindingComponent, root, 9
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.FrameLayout) bindings[2]
                , (com.jalrolix.vht.ipccamera.util.customview.ZoomableTextureView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ProgressBar) bindings[21]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
                , (androidx.constraintlayout.utils.widget.ImageFilterButton) bindings[28]
                , (android.widget.ImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (app.ui.binding.PlaybackControlsBinding) bindings[9]
                , (app.ui.binding.ControlButtonsBinding) bindings[3]
                , (app.ui.binding.ButtonBaseBinding) bindings[6]
                , (app.ui.binding.CameraControlBinding) bindings[5]
                , (app.ui.binding.RetryBaseBinding) bindings[7]
                , (app.ui.binding.TimeInfoBaseBinding) bindings[8]
                , (app.ui.binding.EncryptedBaseBinding) bindings[4]
                , (app.ui.binding.PanControlBaseBinding) bindings[10]
                , (app.ui.binding.MoreOptionsBaseBinding) bindings[11]
                , (android.widget.Chronometer) bindings[31]
                , (com.jalrolix.vht.core.utils.custom.AppToolbar) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (View) bindings[20]
                , (View) bindings[37]
                );
        this.frameLayout.setTag(null);
        // included layouts report changes to this binding
        if (this.controlLayout != null) {
            setContainedBinding(this.controlLayout);
        }
        if (this.controlInsideLayout != null) {
            setContainedBinding(this.controlInsideLayout);
        }
        if (this.playFailLayout != null) {
            setContainedBinding(this.playFailLayout);
        }
        if (this.videoEncryptedLayout != null) {
            setContainedBinding(this.videoEncryptedLayout);
        }
        if (this.sleepVideoLayout != null) {
            setContainedBinding(this.sleepVideoLayout);
        }
        if (this.toolbarFullscreenLayout != null) {
            setContainedBinding(this.toolbarFullscreenLayout);
        }
        if (this.controlRightSideLayout != null) {
            setContainedBinding(this.controlRightSideLayout);
        }
        // Slots 0 and 1 are kept in this class's own fields rather than passed to super; slot 1 is
        // the parent of four includes.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        if (this.timelineLayout != null) {
            setContainedBinding(this.timelineLayout);
        }
        if (this.quickAccessLayout != null) {
            setContainedBinding(this.quickAccessLayout);
        }
        // Stores this object on the root view under the dataBinding key, so getTag with that key
        // on root returns this binding.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Called last, once every field and every include's containing binding is set, because invalidateAll()
        // dereferences all nine includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are dropped and only 0x200 is left, the
            // bit just above the nine per-include bits 0x1 to 0x100.
            mDirtyFlags = 0x200L;
        }
        // Each include is called without a null check, so all nine include slots must be filled;
        // requestRebind() runs only after all of them.
        controlInsideLayout.invalidateAll();
        controlRightSideLayout.invalidateAll();
        videoEncryptedLayout.invalidateAll();
        playFailLayout.invalidateAll();
        sleepVideoLayout.invalidateAll();
        toolbarFullscreenLayout.invalidateAll();
        controlLayout.invalidateAll();
        timelineLayout.invalidateAll();
        quickAccessLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this object's bits under the lock, then each include's hasPendingBindings() in a fixed order outside
     * it. It returns true at the first source with pending work and false only when all ten report
     * none.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controlInsideLayout.hasPendingBindings()) {
            return true;
        }
        if (controlRightSideLayout.hasPendingBindings()) {
            return true;
        }
        if (videoEncryptedLayout.hasPendingBindings()) {
            return true;
        }
        if (playFailLayout.hasPendingBindings()) {
            return true;
        }
        if (sleepVideoLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarFullscreenLayout.hasPendingBindings()) {
            return true;
        }
        if (controlLayout.hasPendingBindings()) {
            return true;
        }
        if (timelineLayout.hasPendingBindings()) {
            return true;
        }
        if (quickAccessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * For example onFieldChange(5, binding, 0) reaches onChangeCameraControl, sets 0x20 and returns true. An
     * id outside 0 to 8 falls through to false with mDirtyFlags untouched, and an object of the
     * wrong type fails the cast.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaybackControls((app.ui.binding.PlaybackControlsBinding) object, fieldId);
            case 1 :
                return onChangeRetryBase((app.ui.binding.RetryBaseBinding) object, fieldId);
            case 2 :
                return onChangeMoreOptionsBase((app.ui.binding.MoreOptionsBaseBinding) object, fieldId);
            case 3 :
                return onChangeTimeInfoBase((app.ui.binding.TimeInfoBaseBinding) object, fieldId);
            case 4 :
                return onChangeButtonBase((app.ui.binding.ButtonBaseBinding) object, fieldId);
            case 5 :
                return onChangeCameraControl((app.ui.binding.CameraControlBinding) object, fieldId);
            case 6 :
                return onChangeControlButtons((app.ui.binding.ControlButtonsBinding) object, fieldId);
            case 7 :
                return onChangePanControlBase((app.ui.binding.PanControlBaseBinding) object, fieldId);
            case 8 :
                return onChangeEncryptedBase((app.ui.binding.EncryptedBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this include's bit and returns true; any other fieldId returns false and
     * leaves mDirtyFlags alone. The other onChange methods differ only in the bit: 0x2 sleepVideoLayout,
     * 0x4 quickAccessLayout, 0x8 toolbarFullscreenLayout, 0x10 playFailLayout, 0x20 controlRightSideLayout, 0x40
     * controlInsideLayout, 0x80 timelineLayout and 0x100 videoEncryptedLayout.
     */
    private boolean onChangePlaybackControls(app.ui.binding.PlaybackControlsBinding PlaybackControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The OR both reads and writes the field, so the lock stops a concurrent invalidateAll(), executeBindings()
                // or other onChange from losing this bit.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetryBase(app.ui.binding.RetryBaseBinding RetryBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoreOptionsBase(app.ui.binding.MoreOptionsBaseBinding MoreOptionsBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeInfoBase(app.ui.binding.TimeInfoBaseBinding TimeInfoBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonBase(app.ui.binding.ButtonBaseBinding ButtonBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEncryptedBase(app.ui.binding.EncryptedBaseBinding EncryptedBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlButtons(app.ui.binding.ControlButtonsBinding ControlButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanControlBase(app.ui.binding.PanControlBaseBinding PanControlBase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCameraControl(app.ui.binding.CameraControlBinding CameraControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the same owner to super.setLifecycleOwner first and then to each of the nine includes.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        controlInsideLayout.setLifecycleOwner(lifecycleOwner);
        controlRightSideLayout.setLifecycleOwner(lifecycleOwner);
        videoEncryptedLayout.setLifecycleOwner(lifecycleOwner);
        playFailLayout.setLifecycleOwner(lifecycleOwner);
        sleepVideoLayout.setLifecycleOwner(lifecycleOwner);
        toolbarFullscreenLayout.setLifecycleOwner(lifecycleOwner);
        controlLayout.setLifecycleOwner(lifecycleOwner);
        timelineLayout.setLifecycleOwner(lifecycleOwner);
        quickAccessLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Zeroes this object's bits under the lock, then calls executeBindingsOn() on each include. Afterwards hasPendingBindings()
     * returns false unless an include still reports work or an onChange sets a bit again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(controlInsideLayout);
        executeBindingsOn(controlRightSideLayout);
        executeBindingsOn(videoEncryptedLayout);
        executeBindingsOn(playFailLayout);
        executeBindingsOn(sleepVideoLayout);
        executeBindingsOn(toolbarFullscreenLayout);
        executeBindingsOn(controlLayout);
        executeBindingsOn(timelineLayout);
        executeBindingsOn(quickAccessLayout);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
