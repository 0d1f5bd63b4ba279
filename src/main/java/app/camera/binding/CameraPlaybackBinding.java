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

	public final FrameLayout cameraLayout;

	public final ZoomableTextureView textureView;

	/** The same video view, under the name the screens read. */
	public final ZoomableTextureView cameraView;

	public final LinearLayout containerEmpty;

	/** The stream's loading spinner (fragment_camera_stream_pg_loading). */
	public final ProgressBar ivLoadingStreaming;

	public final AppCompatImageView imvEmpty;

	public final AppCompatImageView ivPreviousDay;

	public final AppCompatImageView ivNextDay;

	public final AppCompatImageView ivHelp;

	public final RoundedImageView ivRetryStreaming;

	/**
	 * These fields hold child bindings for included layouts, so their views are reached through
	 * each binding's own fields.
	 */
	public final PlaybackControlsBinding layoutBtnControl;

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

	/** The same progress bar, under its id's name. */
	public final ProgressBar loading;

	public final MoreOptionsBaseBinding quickAccessLayout;

	/**
	 * recordTimer is a Chronometer, driven through methods such as setBase, start and stop.
	 */
	public final Chronometer recordTimer;

	public final AppCompatTextView tvDate;

	public final AppCompatTextView tvMessage;

	/** The connection status line (tvShowStatusConnect). */
	public final AppCompatTextView tvStatus;

	/** The empty state's title (tvTitleEmpty). */
	public final AppCompatTextView tvFlashContent;

	public final AppCompatTextView tvDescriptionEmpty;

	/**
	 * Argument order matters: the views come in the order of their ids' names (cameraLayout,
	 * cameraView, containerEmpty, ...), as the concrete binding passes its slots. Several
	 * arguments share a type, such as the AppCompatImageView and AppCompatTextView groups, so a
	 * swapped pair compiles and binds the wrong view.
	 */
	public CameraPlaybackBinding(Object component, View view, int localFieldCount, ImageView btnPlayControl, FrameLayout cameraLayout
			, ZoomableTextureView cameraView, LinearLayout containerEmpty, ProgressBar pgLoading, AppCompatImageView imvEmpty, AppCompatImageView ivHelp
			, AppCompatImageView ivNextDay, AppCompatImageView ivPreviousDay, RoundedImageView ivRetryStreaming, ImageView ivThumbPause
			, PlaybackControlsBinding layoutBtnControl, ControlButtonsBinding controlInsideLayout, ButtonBaseBinding playFailLayout
			, CameraControlBinding controlRightSideLayout, RetryBaseBinding sleepVideoLayout, LayoutTimeLineVideo layoutTimeLine
			, TimeInfoBaseBinding toolbarFullscreenLayout, EncryptedBaseBinding videoEncryptedLayout, ProgressBar loading
			, MoreOptionsBaseBinding quickAccessLayout, Chronometer recordTimer, AppCompatTextView textViewDate, AppCompatTextView tvDate
			, AppCompatTextView tvDescriptionEmpty, AppCompatTextView tvMessage, AppCompatTextView tvShowStatusConnect, AppCompatTextView tvTitleEmpty
			, View view2, View viewBgDateChooser) {
		// The superclass call must come first. The field assignments follow in declaration order.
		super(component, view, localFieldCount);
		this.cameraLayout = cameraLayout;
		this.textureView = cameraView;
		this.cameraView = cameraView;
		this.containerEmpty = containerEmpty;
		this.ivLoadingStreaming = pgLoading;
		this.imvEmpty = imvEmpty;
		this.ivPreviousDay = ivPreviousDay;
		this.ivNextDay = ivNextDay;
		this.ivHelp = ivHelp;
		this.ivRetryStreaming = ivRetryStreaming;
		this.layoutBtnControl = layoutBtnControl;
		this.controlInsideLayout = controlInsideLayout;
		this.playFailLayout = playFailLayout;
		this.controlRightSideLayout = controlRightSideLayout;
		this.sleepVideoLayout = sleepVideoLayout;
		this.layoutTimeLine = layoutTimeLine;
		this.toolbarFullscreenLayout = toolbarFullscreenLayout;
		this.videoEncryptedLayout = videoEncryptedLayout;
		this.loadingProgress = loading;
		this.loading = loading;
		this.quickAccessLayout = quickAccessLayout;
		this.recordTimer = recordTimer;
		this.tvDate = tvDate;
		this.tvMessage = tvMessage;
		this.tvStatus = tvShowStatusConnect;
		this.tvFlashContent = tvTitleEmpty;
		this.tvDescriptionEmpty = tvDescriptionEmpty;
	}

}
