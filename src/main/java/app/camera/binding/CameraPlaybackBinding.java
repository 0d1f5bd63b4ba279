/*
 * Holds typed references to a camera playback screen, for concrete binding subclasses that resolve
 * the views and pass them in. The constructor hands localFieldCount to ViewDataBinding and copies
 * a subset of its arguments into public final fields, which callers read directly and which are
 * never reassigned. Several included layouts are held as their child bindings, while
 * layoutTimeLine is a LayoutTimeLineVideo view rather than a binding.
 */
package app.camera.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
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

public abstract class CameraPlaybackBinding extends ViewDataBinding {

	public final FrameLayout frameLayout;

	public final ZoomableTextureView textureView;

	public final LinearLayout controlsLayout;

	public final AppCompatImageView ivPreviousDay;

	public final AppCompatImageView ivNextDay;

	public final AppCompatImageView ivHelp;

	public final AppCompatImageView ivRetryStreaming;

	/**
	 * These fields hold child bindings for included layouts, so their views are reached through
	 * each binding's own fields.
	 */
	public final PlaybackControlsBinding controlLayout;

	public final ControlButtonsBinding controlInsideLayout;

	public final ButtonBaseBinding playFailLayout;

	public final CameraControlBinding controlRightSideLayout;

	public final RetryBaseBinding sleepVideoLayout;

	/**
	 * Unlike CameraBaseBinding, where timelineLayout is a PanControlBaseBinding, here it is the
	 * LayoutTimeLineVideo view itself.
	 */
	public final LayoutTimeLineVideo layoutTimeLine;

	public final TimeInfoBaseBinding toolbarFullscreenLayout;

	public final EncryptedBaseBinding videoEncryptedLayout;

	/**
	 * Filled from the loading argument, not from pgLoading.
	 */
	public final ProgressBar loadingProgress;

	public final MoreOptionsBaseBinding quickAccessLayout;

	/**
	 * recordTimer is a Chronometer, driven through methods such as setBase, start and stop.
	 */
	public final Chronometer recordTimer;

	public final AppCompatTextView tvDate;

	public final AppCompatTextView tvMessage;

	public final AppCompatTextView tvStatus;

	public final AppCompatTextView tvFlashContent;

	/**
	 * Argument order matters. Several arguments share a type, such as the AppCompatImageView and
	 * AppCompatTextView groups, so a swapped pair compiles and binds the wrong view.
	 */
	public CameraPlaybackBinding(Object component, View view, int localFieldCount, ImageView btnPlayControl, FrameLayout frameLayout
			, ZoomableTextureView textureView, LinearLayout controlsLayout, ProgressBar pgLoading, AppCompatImageView ivPreviousDay, AppCompatImageView ivNextDay
			, AppCompatImageView ivHelp, AppCompatImageView ivRetryStreaming, RoundedImageView avatarImage, ImageView ivThumbPause
			, PlaybackControlsBinding controlLayout, ControlButtonsBinding controlInsideLayout, ButtonBaseBinding playFailLayout
			, CameraControlBinding controlRightSideLayout, RetryBaseBinding sleepVideoLayout, LayoutTimeLineVideo layoutTimeLine
			, TimeInfoBaseBinding toolbarFullscreenLayout, EncryptedBaseBinding videoEncryptedLayout, ProgressBar loading
			, MoreOptionsBaseBinding quickAccessLayout, Chronometer recordTimer, AppCompatTextView tvDate, AppCompatTextView tvExpired
			, AppCompatTextView tvMessage, AppCompatTextView tvStatus, AppCompatTextView tvTitle, AppCompatTextView tvFlashContent
			, View viewBgDateChooser, View viewBg) {
		// The superclass call must come first. The field assignments follow in declaration order.
		super(component, view, localFieldCount);
		this.frameLayout = frameLayout;
		this.textureView = textureView;
		this.controlsLayout = controlsLayout;
		this.ivPreviousDay = ivPreviousDay;
		this.ivNextDay = ivNextDay;
		this.ivHelp = ivHelp;
		this.ivRetryStreaming = ivRetryStreaming;
		this.controlLayout = controlLayout;
		this.controlInsideLayout = controlInsideLayout;
		this.playFailLayout = playFailLayout;
		this.controlRightSideLayout = controlRightSideLayout;
		this.sleepVideoLayout = sleepVideoLayout;
		this.layoutTimeLine = layoutTimeLine;
		this.toolbarFullscreenLayout = toolbarFullscreenLayout;
		this.videoEncryptedLayout = videoEncryptedLayout;
		this.loadingProgress = loading;
		this.quickAccessLayout = quickAccessLayout;
		this.recordTimer = recordTimer;
		// tvDate, tvMessage, tvStatus and tvFlashContent are copied straight from the arguments
		// with the same names.
		this.tvDate = tvDate;
		this.tvMessage = tvMessage;
		this.tvStatus = tvStatus;
		this.tvFlashContent = tvFlashContent;
	}

}
