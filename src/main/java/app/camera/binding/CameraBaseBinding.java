/*
 * Holds typed references to the views and included-layout bindings of a camera screen, for use by
 * concrete binding subclasses. A subclass resolves the views from the inflated layout and passes
 * them all through the long constructor. That constructor forwards localFieldCount to
 * ViewDataBinding and then stores a subset of the arguments in public final fields. Every field is
 * written only in that constructor, so the references never change after construction and callers
 * read them directly.
 */
package app.camera.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.util.customview.ZoomableTextureView;

import app.ui.binding.EncryptedBaseBinding;
import app.ui.binding.ButtonBaseBinding;
import app.ui.binding.ControlButtonsBinding;
import app.ui.binding.CameraControlBinding;
import app.ui.binding.PlaybackControlsBinding;
import app.ui.binding.RetryBaseBinding;
import app.ui.binding.TimeInfoBaseBinding;
import app.ui.binding.MoreOptionsBaseBinding;
import app.ui.binding.PanControlBaseBinding;

public abstract class CameraBaseBinding extends ViewDataBinding {

	public final FrameLayout frameLayout;

	public final ZoomableTextureView textureView;

	public final AppCompatImageView ivPreviousDay;

	public final AppCompatImageView ivNextDay;

	public final AppToolbar toolbar;

	/**
	 * Arguments must arrive in this exact order. Many share a type (ConstraintLayout,
	 * AppCompatTextView, AppCompatImageView), so a swapped pair still compiles and lands in the
	 * wrong field.
	 */
	public CameraBaseBinding(Object component, View view, int localFieldCount, AppCompatTextView titleText, ImageView btnPlayControl, FrameLayout frameLayout
			, ZoomableTextureView textureView, ConstraintLayout controlsTop, ConstraintLayout controlsBottom, ConstraintLayout controlsRight
			, ProgressBar progressBar, RoundedImageView avatarImage, ImageFilterButton ivHelp, ImageView ivRetryStreaming, AppCompatImageView ivPreviousDay
			, AppCompatImageView ivNextDay, PlaybackControlsBinding controlLayout, ControlButtonsBinding controlInsideLayout, ButtonBaseBinding playFailLayout
			, CameraControlBinding controlRightSideLayout, RetryBaseBinding sleepVideoLayout, TimeInfoBaseBinding toolbarFullscreenLayout
			, EncryptedBaseBinding videoEncryptedLayout, PanControlBaseBinding timelineLayout, MoreOptionsBaseBinding quickAccessLayout
			, Chronometer recordTimer, AppToolbar toolbar, AppCompatTextView tvOpenGallery, AppCompatEditText tvTitle, AppCompatTextView tvMessage
			, AppCompatTextView tvPlayHint, AppCompatTextView tvConnect, TextView tvFlashContent, TextView tvView1, AppCompatEditText tvSubtitle, AppCompatTextView tvDate
			, AppCompatTextView tvDateChooser, AppCompatTextView tvPlayStatus, View viewBgDateChooser, View viewBg) {
		// The superclass call has to be first. localFieldCount is the number of observable fields
		// the concrete subclass tracks.
		super(component, view, localFieldCount);
		this.titleText = titleText;
		this.frameLayout = frameLayout;
		this.textureView = textureView;
		this.controlsTop = controlsTop;
		this.controlsBottom = controlsBottom;
		this.controlsRight = controlsRight;
		this.progressBar = progressBar;
		this.avatarImage = avatarImage;
		this.ivPreviousDay = ivPreviousDay;
		this.ivNextDay = ivNextDay;
		// The included-layout fields hold the child bindings themselves, not their root views, so
		// a caller reaches a child's views through the child binding.
		this.controlLayout = controlLayout;
		this.controlInsideLayout = controlInsideLayout;
		this.playFailLayout = playFailLayout;
		this.controlRightSideLayout = controlRightSideLayout;
		this.sleepVideoLayout = sleepVideoLayout;
		this.toolbarFullscreenLayout = toolbarFullscreenLayout;
		this.videoEncryptedLayout = videoEncryptedLayout;
		this.timelineLayout = timelineLayout;
		this.quickAccessLayout = quickAccessLayout;
		this.recordTimer = recordTimer;
		this.toolbar = toolbar;
		this.tvOpenGallery = tvOpenGallery;
		this.tvMessage = tvMessage;
		this.tvPlayHint = tvPlayHint;
		this.tvConnect = tvConnect;
		this.tvFlashContent = tvFlashContent;
		this.tvView1 = tvView1;
		this.tvDate = tvDate;
		this.tvDateChooser = tvDateChooser;
		this.tvPlayStatus = tvPlayStatus;
		this.viewBgDateChooser = viewBgDateChooser;
		this.viewBg = viewBg;
	}

	/**
	 * These fields are declared after the constructor yet are still final; Java checks that the
	 * constructor assigns each one exactly once.
	 */
	public final AppCompatTextView titleText;

	public final ConstraintLayout controlsTop;

	public final ConstraintLayout controlsBottom;

	public final ConstraintLayout controlsRight;

	public final ProgressBar progressBar;

	public final RoundedImageView avatarImage;

	public final PlaybackControlsBinding controlLayout;

	public final ControlButtonsBinding controlInsideLayout;

	public final ButtonBaseBinding playFailLayout;

	public final CameraControlBinding controlRightSideLayout;

	public final RetryBaseBinding sleepVideoLayout;

	public final TimeInfoBaseBinding toolbarFullscreenLayout;

	public final EncryptedBaseBinding videoEncryptedLayout;

	public final PanControlBaseBinding timelineLayout;

	public final MoreOptionsBaseBinding quickAccessLayout;

	/**
	 * recordTimer is a Chronometer, so callers drive it through that API, such as setBase, start
	 * and stop.
	 */
	public final Chronometer recordTimer;

	public final AppCompatTextView tvOpenGallery;

	public final AppCompatTextView tvMessage;

	public final AppCompatTextView tvPlayHint;

	public final AppCompatTextView tvConnect;

	/**
	 * tvFlashContent and tvView1 are typed as plain TextView, unlike the AppCompatTextView fields
	 * around them.
	 */
	public final TextView tvFlashContent;

	public final TextView tvView1;

	public final AppCompatTextView tvDate;

	public final AppCompatTextView tvDateChooser;

	public final AppCompatTextView tvPlayStatus;

	/**
	 * viewBgDateChooser and viewBg are plain View references, so only View methods are available
	 * without a cast.
	 */
	public final View viewBgDateChooser;

	public final View viewBg;

}
