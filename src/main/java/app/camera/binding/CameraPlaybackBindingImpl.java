/*
 * Attaches a camera playback layout to typed view fields and tracks pending work, using eight
 * included layouts and 32 slots. The constructor casts the slot array into base class fields,
 * points each include's containing binding back at this object and calls invalidateAll(). mDirtyFlags holds one bit per
 * include, 0x1 to 0x80, plus 0x100, which invalidateAll() sets. onFieldChange() turns a fieldId 0 change from an include
 * into its bit, hasPendingBindings() reports pending work from the bits or any include, and executeBindings() clears the bits and
 * calls executeBindingsOn() on each include.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class CameraPlaybackBindingImpl extends CameraPlaybackBinding {

    /**
     * Sized 32, one more than the highest slot used, 31. Each call below keeps its name, slot and
     * layout arrays index-aligned.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);

    public static final SparseIntArray sViewsWithIds;

    public final android.widget.LinearLayout containerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts as -1 so that hasPendingBindings() reports pending work at once; the constructor's invalidateAll() narrows it to
     * 0x100 and executeBindings() zeroes it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 1, stored as rootLayout, parents three includes in slots 8 to 10. The constructor
        // casts them to TimeInfoBaseBinding, PlaybackControlsBinding and MoreOptionsBaseBinding,
        // so camera_quick_access_layout in slot 10 becomes the MoreOptionsBaseBinding.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar_fullscreen", "layout_control", "camera_quick_access_layout"},
                new int[]{8, 9, 10},
                new int[]{com.jalrolix.VTHome.R.layout.layout_toolbar_fullscreen,
                com.jalrolix.VTHome.R.layout.layout_control, com.jalrolix.VTHome.R.layout.camera_quick_access_layout});
        // Slot 2, cast to FrameLayout, parents five includes in slots 3 to 7, cast in order to
        // ControlButtonsBinding, CameraControlBinding, EncryptedBaseBinding, ButtonBaseBinding and
        // RetryBaseBinding.
        sIncludes.setIncludes(2, new String[]{"layout_control_inside", "layout_video_encrypted", "layout_control_right_side",
                "layout_play_fail", "layout_sleep_video"}, new int[]{3, 4, 5, 6, 7},
                new int[]{com.jalrolix.VTHome.R.layout.layout_control_inside,
                com.jalrolix.VTHome.R.layout.layout_video_encrypted,
                com.jalrolix.VTHome.R.layout.layout_control_right_side, com.jalrolix.VTHome.R.layout.layout_play_fail,
                com.jalrolix.VTHome.R.layout.layout_sleep_video});
        // Fills slots 11 to 31, and each number must match the cast the constructor applies to
        // that slot. For example slot 27 becomes a LayoutTimeLineVideo and slot 28 a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.camera_view, 11);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.view, 12);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.fragment_camera_stream_pg_loading, 13);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvShowStatusConnect, 14);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvMessage, 15);
        // This id is taken from a different R class but still maps to slot 16, cast to
        // ProgressBar, separate from the ProgressBar in slot 13.
        sViewsWithIds.put(com.tuya.sdk.log.R.id.loading, 16);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iv_retry_streaming, 17);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.iv_thumb_pause, 18);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.recordTimer, 19);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.btnPlayControl, 20);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvDate, 21);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.viewBgDateChooser, 22);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivPreviousDay, 23);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivNextDay, 24);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.textViewDate, 25);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.ivHelp, 26);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.layoutTimeLine, 27);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.containerEmpty, 28);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.imvEmpty, 29);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvTitleEmpty, 30);
        sViewsWithIds.put(com.jalrolix.VTHome.R.id.tvDescriptionEmpty, 31);
    }

    /**
     * Passes the root view, the count 32 and both tables to ViewDataBinding.mapBindings and hands the
     * resulting array to the private constructor.
     */
    public CameraPlaybackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CameraPlaybackBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 8 matches the local field ids 0 to 7 that onFieldChange() handles. No pan-tilt include is
        // registered here, so there is neither a slot nor a bit for one.
        super(bindingComponent, root, 8
                , (android.widget.ImageView) bindings[20]
                , (android.widget.FrameLayout) bindings[2]
                , (com.jalrolix.vht.ipccamera.util.customview.ZoomableTextureView) bindings[11]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.ProgressBar) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (app.ui.binding.PlaybackControlsBinding) bindings[9]
                , (app.ui.binding.ControlButtonsBinding) bindings[3]
                , (app.ui.binding.ButtonBaseBinding) bindings[6]
                , (app.ui.binding.CameraControlBinding) bindings[5]
                , (app.ui.binding.RetryBaseBinding) bindings[7]
                , (com.jalrolix.vht.ipccamera.util.customview.LayoutTimeLineVideo) bindings[27]
                , (app.ui.binding.TimeInfoBaseBinding) bindings[8]
                , (app.ui.binding.EncryptedBaseBinding) bindings[4]
                , (android.widget.ProgressBar) bindings[16]
                , (app.ui.binding.MoreOptionsBaseBinding) bindings[10]
                , (android.widget.Chronometer) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (View) bindings[12]
                , (View) bindings[22]
                );
        this.cameraLayout.setTag(null);
        // included layouts report changes to this binding
        if (this.layoutBtnControl != null) {
            setContainedBinding(this.layoutBtnControl);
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
        // Slot 0, the outer LinearLayout, and slot 1, the include parent, live in this class's own
        // fields rather than in super.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        if (this.quickAccessLayout != null) {
            setContainedBinding(this.quickAccessLayout);
        }
        // Stores this object on the root view under the dataBinding key before invalidateAll() runs, so getTag
        // with that key on root returns this binding.
        root.setTag(com.jalrolix.VTHome.R.id.dataBinding, this);
        // Must follow every include's setContainedBinding call, since invalidateAll() calls into all eight includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the first bit above the eight per-include bits 0x1 to 0x80. Assigning it
            // discards any earlier bits, including the starting -1.
            mDirtyFlags = 0x100L;
        }
        // All eight includes are dereferenced without a null check, so every include slot must be
        // filled; requestRebind() follows them.
        controlInsideLayout.invalidateAll();
        controlRightSideLayout.invalidateAll();
        videoEncryptedLayout.invalidateAll();
        playFailLayout.invalidateAll();
        sleepVideoLayout.invalidateAll();
        toolbarFullscreenLayout.invalidateAll();
        layoutBtnControl.invalidateAll();
        quickAccessLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true from the first source with pending work: this object's bits, checked under the
     * lock, then each include's hasPendingBindings() in order outside it. It returns false only when all nine
     * report none.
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
        if (layoutBtnControl.hasPendingBindings()) {
            return true;
        }
        if (quickAccessLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * For example onFieldChange(7, binding, 0) reaches onChangeEncryptedBase, sets 0x80 and returns true. onFieldChange(8,
     * binding, 0) matches no case and returns false.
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
                return onChangeEncryptedBase((app.ui.binding.EncryptedBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0; other fieldIds return false and leave mDirtyFlags
     * unchanged. The remaining onChange methods use 0x2 sleepVideoLayout, 0x4 quickAccessLayout, 0x8
     * toolbarFullscreenLayout, 0x10 playFailLayout, 0x20 controlRightSideLayout, 0x40 controlInsideLayout and 0x80
     * videoEncryptedLayout.
     */
    private boolean onChangePlaybackControls(app.ui.binding.PlaybackControlsBinding PlaybackControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Synchronized because |= reads and then writes; without the lock a concurrent executeBindings()
                // or other onChange could overwrite this bit.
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
                mDirtyFlags |= 0x80L;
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
     * Forwards the owner to super.setLifecycleOwner and then to each of the eight includes, in the same order invalidateAll()
     * uses.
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
        layoutBtnControl.setLifecycleOwner(lifecycleOwner);
        quickAccessLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * After this, hasPendingBindings() stays false until an onChange sets a bit or an include's own hasPendingBindings() reports
     * work. Each include receives executeBindingsOn(), not executeBindings().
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
        executeBindingsOn(layoutBtnControl);
        executeBindingsOn(quickAccessLayout);
    }

    // The layout declares no variables, so every id counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
