/*
 * Binds the camera streaming layout. The constructor resolves 28 view slots from the inflated tree
 * through ViewDataBinding.mapBindings, hands them to the superclass constructor and ties eight
 * included layout bindings to this one. State lives in dirtyFlags, a bit set guarded by
 * synchronized(this): bits 0 to 7 each mark one included binding, and 256 marks a full refresh.
 * invalidateAll sets the full-refresh bit, cascades to every included binding and requests a
 * rebind. executeBindings later clears the flags and forwards to each included binding.
 * hasPendingBindings, setLifecycleOwner and invalidateAll all walk the same eight included
 * bindings, so adding one means touching each of them.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.VTHome.R;
import com.jalrolix.vht.ipccamera.util.customview.LayoutTimeLineVideo;
import com.jalrolix.vht.ipccamera.util.customview.ZoomableTextureView;

import app.ui.binding.ButtonBaseBinding;
import app.ui.binding.CameraControlBinding;
import app.ui.binding.ControlButtonsBinding;
import app.ui.binding.EncryptedBaseBinding;
import app.ui.binding.MoreOptionsBaseBinding;
import app.ui.binding.PlaybackControlsBinding;
import app.ui.binding.RetryBaseBinding;
import app.ui.binding.TimeInfoBaseBinding;

public class CameraViewBinding extends VideoPlayerBinding {

	/**
	 * Says which layouts are included where. Slot 1 (cameraRootLayout) hosts three includes in
	 * slots 8 to 10, and slot 2 (the FrameLayout) hosts five in slots 3 to 7. The size 28 must
	 * equal the slot count passed to mapBindings.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static
	{
		sIncludes = new ViewDataBinding.IncludedLayouts(28);
		sIncludes.setIncludes(1, new String[]{"layout_toolbar_fullscreen", "layout_control", "camera_quick_access_layout"},
						new int[]{8, 9, 10},
						new int[]{R.layout.layout_toolbar_fullscreen, R.layout.layout_control,
								R.layout.camera_quick_access_layout});
		sIncludes.setIncludes(2, new String[]{"layout_control_inside", "layout_video_encrypted", "layout_control_right_side", "layout_play_fail", "layout_sleep_video"},
						new int[]{3, 4, 5, 6, 7},
						new int[]{R.layout.layout_control_inside, R.layout.layout_video_encrypted,
								R.layout.layout_control_right_side, R.layout.layout_play_fail, R.layout.layout_sleep_video});
		// Maps view ids to slots 11 to 27, for views that are found by id rather than through an
		// include.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.camera_view, 11);
		sViewsWithIds.put(R.id.view, 12);
		sViewsWithIds.put(R.id.fragment_camera_stream_pg_loading, 13);
		sViewsWithIds.put(R.id.tvShowStatusConnect, 14);
		sViewsWithIds.put(R.id.tvMessage, 15);
		// This id comes from a library's R class instead of the app's own, so the lookup depends
		// on that resource id.
		sViewsWithIds.put(com.tuya.sdk.log.R.id.loading, 16);
		sViewsWithIds.put(R.id.iv_retry_streaming, 17);
		sViewsWithIds.put(R.id.iv_thumb_pause, 18);
		sViewsWithIds.put(R.id.recordTimer, 19);
		sViewsWithIds.put(R.id.btnPlayControl, 20);
		sViewsWithIds.put(R.id.tvDate, 21);
		sViewsWithIds.put(R.id.viewBgDateChooser, 22);
		sViewsWithIds.put(R.id.ivPreviousDay, 23);
		sViewsWithIds.put(R.id.ivNextDay, 24);
		sViewsWithIds.put(R.id.textViewDate, 25);
		sViewsWithIds.put(R.id.ivHelp, 26);
		sViewsWithIds.put(R.id.layoutTimeLine, 27);
	}

	public final ConstraintLayout cameraRootLayout;
	/**
	 * Starts as -1 (all bits set) only until the constructor's invalidateAll replaces it with 256.
	 */
	public long dirtyFlags = -1;
	public final LinearLayout rootLayout;

	public CameraViewBinding(DataBindingComponent bindingComponent, View view) {
		// Slot 0 must be the root LinearLayout. mapBindings fills every other slot from the tree
		// using the include and id tables built above.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
	}

	private CameraViewBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
		// The casts fix each slot's type, so a layout change that moves a view to another slot or
		// type fails here with ClassCastException. The 8 is the local field count, matching the
		// eight cases handled in onFieldChange.
		super(bindingComponent, view, 8, (ImageView) views[20], (FrameLayout) views[2], (ZoomableTextureView) views[11]
		, (ProgressBar) views[13], (AppCompatImageView) views[26], (AppCompatImageView) views[24], (AppCompatImageView) views[23]
		, (RoundedImageView) views[17], (ImageView) views[18], (PlaybackControlsBinding) views[9], (ControlButtonsBinding) views[3]
		, (ButtonBaseBinding) views[6], (CameraControlBinding) views[5], (RetryBaseBinding) views[7], (LayoutTimeLineVideo) views[27]
		, (TimeInfoBaseBinding) views[8], (EncryptedBaseBinding) views[4], (ProgressBar) views[16], (MoreOptionsBaseBinding) views[10]
		, (Chronometer) views[19], (AppCompatTextView) views[25], (AppCompatTextView) views[21], (AppCompatTextView) views[15]
		, (AppCompatTextView) views[14], (View) views[12], (View) views[22]);
		// The view's tag is cleared once its slot has been resolved.
		this.frameLayout.setTag(null);
		// link each included layout binding to this containing binding
		ViewDataBinding binding;
		// The null checks allow a slot that mapBindings left empty. Each assignment only stores
		// this binding into the included one.
		binding = this.controlLayout;
		if (binding != null)
		{ setContainedBinding(binding); }
		binding = this.controlInsideLayout;
		if (binding != null)
		{ setContainedBinding(binding); }
		binding = this.playFailLayout;
		if (binding != null)
		{ setContainedBinding(binding); }
		binding = this.controlRightSideLayout;
		if (binding != null)
		{ setContainedBinding(binding); }
		binding = this.sleepVideoLayout;
		if (binding != null)
		{ setContainedBinding(binding); }
		binding = this.toolbarFullscreenLayout;
		if (binding != null)
		{ setContainedBinding(binding); }
		binding = this.videoEncryptedLayout;
		if (binding != null)
		{ setContainedBinding(binding); }
		// Slots 0 and 1 are kept in fields declared in this class.
		this.rootLayout = (LinearLayout) views[0];
		this.rootLayout.setTag(null);
		this.cameraRootLayout = (ConstraintLayout) views[1];
		this.cameraRootLayout.setTag(null);
		binding = this.quickAccessLayout;
		if (binding != null)
		{ setContainedBinding(binding); }
		// Tagging the root view under R.id.dataBinding lets this binding be looked up from the
		// view later.
		view.setTag(R.id.dataBinding, this);
		// Must stay last, because it calls into every included binding and so needs all of them
		// assigned.
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Flags are cleared under the lock before the included bindings run. A change that arrives
		// meanwhile sets its bit again and is not lost.
		synchronized (this)
		{
			this.dirtyFlags = 0;
		}

		// Called on every included binding without the null check the constructor uses. The order
		// here is the order in which they are processed.
		executeBindingsOn(this.controlInsideLayout);
		executeBindingsOn(this.videoEncryptedLayout);
		executeBindingsOn(this.controlRightSideLayout);
		executeBindingsOn(this.playFailLayout);
		executeBindingsOn(this.sleepVideoLayout);
		executeBindingsOn(this.toolbarFullscreenLayout);
		executeBindingsOn(this.controlLayout);
		executeBindingsOn(this.quickAccessLayout);
	}

	@Override
	public boolean onFieldChange(int index, Object object, int bitMask) {
		// Each case casts object to the binding type for its index and marks dirty only when
		// bitMask is 0; any other bitMask returns false and leaves the flags alone. Example: index
		// 3 with bitMask 0 ORs in 8L, so dirtyFlags 256 becomes 264 and true is returned.
		boolean value = false;

		switch (index)
		{
			case 0:
			{
				PlaybackControlsBinding controlLayout = (PlaybackControlsBinding) object;
				if (bitMask == 0)
				{
					synchronized (this)
					{
						this.dirtyFlags |= 1L;
					}
					value = true;
				}
				return value;
			}

			case 1:
			{
				RetryBaseBinding sleepVideoLayout = (RetryBaseBinding) object;
				if (bitMask == 0)
				{
					synchronized (this)
					{
						this.dirtyFlags |= 2L;
					}
					value = true;
				}
				return value;
			}

			case 2:
			{
				MoreOptionsBaseBinding quickAccessLayout = (MoreOptionsBaseBinding) object;
				if (bitMask == 0)
				{
					synchronized (this)
					{
						this.dirtyFlags |= 4L;
					}
					value = true;
				}
				return value;
			}

			case 3:
			{
				TimeInfoBaseBinding toolbarFullscreenLayout = (TimeInfoBaseBinding) object;
				if (bitMask == 0)
				{
					synchronized (this)
					{
						this.dirtyFlags |= 8L;
					}
					value = true;
				}
				return value;
			}

			case 4:
			{
				ButtonBaseBinding playFailLayout = (ButtonBaseBinding) object;
				if (bitMask == 0)
				{
					synchronized (this)
					{
						this.dirtyFlags |= 16L;
					}
					value = true;
				}
				return value;
			}

			case 5:
			{
				EncryptedBaseBinding videoEncryptedLayout = (EncryptedBaseBinding) object;
				if (bitMask == 0)
				{
					synchronized (this)
					{
						this.dirtyFlags |= 32L;
					}
					value = true;
				}
				return value;
			}

			case 6:
			{
				ControlButtonsBinding controlInsideLayout = (ControlButtonsBinding) object;
				if (bitMask == 0)
				{
					synchronized (this)
					{
						this.dirtyFlags |= 64L;
					}
					value = true;
				}
				return value;
			}

			case 7:
			{
				CameraControlBinding controlRightSideLayout = (CameraControlBinding) object;
				if (bitMask == 0)
				{
					synchronized (this)
					{
						this.dirtyFlags |= 128L;
					}
					value = true;
				}
				return value;
			}

			// Indices outside 0 to 7 land here and report no change.
			default:
				value = false;
		}

		return value;
	}

	@Override
	public boolean hasPendingBindings() {
		// Own flags are checked first, under the lock. The included bindings are then asked one by
		// one outside the lock, and the first one with work short-circuits to true.
		synchronized (this)
		{
			if (this.dirtyFlags != 0)
			{ return true; }
		}

		if (this.controlInsideLayout.hasPendingBindings())
		{ return true; }
		if (this.videoEncryptedLayout.hasPendingBindings())
		{ return true; }
		if (this.controlRightSideLayout.hasPendingBindings())
		{ return true; }
		if (this.playFailLayout.hasPendingBindings())
		{ return true; }
		if (this.sleepVideoLayout.hasPendingBindings())
		{ return true; }
		if (this.toolbarFullscreenLayout.hasPendingBindings())
		{ return true; }
		if (this.controlLayout.hasPendingBindings())
		{ return true; }
		if (this.quickAccessLayout.hasPendingBindings())
		{ return true; }
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this)
		{
			// Assigns rather than ORs, so any per-field bits (1 to 128) are replaced by the single
			// full-refresh bit 256, which sits above them.
			this.dirtyFlags = 256L;
		}

		this.controlInsideLayout.invalidateAll();
		this.videoEncryptedLayout.invalidateAll();
		this.controlRightSideLayout.invalidateAll();
		this.playFailLayout.invalidateAll();
		this.sleepVideoLayout.invalidateAll();
		this.toolbarFullscreenLayout.invalidateAll();
		this.controlLayout.invalidateAll();
		this.quickAccessLayout.invalidateAll();
		// The rebind is requested only after every included binding has been invalidated.
		this.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The superclass call comes first. Then each included binding gets the same owner, so all
		// of them observe under one lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		this.controlInsideLayout.setLifecycleOwner(lifecycleOwner);
		this.videoEncryptedLayout.setLifecycleOwner(lifecycleOwner);
		this.controlRightSideLayout.setLifecycleOwner(lifecycleOwner);
		this.playFailLayout.setLifecycleOwner(lifecycleOwner);
		this.sleepVideoLayout.setLifecycleOwner(lifecycleOwner);
		this.toolbarFullscreenLayout.setLifecycleOwner(lifecycleOwner);
		this.controlLayout.setLifecycleOwner(lifecycleOwner);
		this.quickAccessLayout.setLifecycleOwner(lifecycleOwner);
	}

	// The layout declares no variables, so every id counts as set.
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
