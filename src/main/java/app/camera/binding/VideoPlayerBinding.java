/*
 * Holds views of a video player layout as public fields. Of the twenty-six constructor arguments,
 * it keeps only the FrameLayout and eight bindings of other layouts from app.ui.binding, covering
 * playback controls, control buttons, button base, camera control, retry, time info, encryption
 * and more options. The rest are accepted and dropped: the texture surface, loader, snapshot, play and
 * sound buttons, thumbnails, timeline, record chronometer, text views and divider views.
 */
package app.camera.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class VideoPlayerBinding extends ViewDataBinding {

    /**
     * The only plain view kept; everything else reachable from this type goes through the child
     * bindings.
     */
    public final FrameLayout frameLayout;
    public final PlaybackControlsBinding controlLayout;
    public final ControlButtonsBinding controlInsideLayout;
    public final ButtonBaseBinding playFailLayout;
    public final CameraControlBinding controlRightSideLayout;
    public final RetryBaseBinding sleepVideoLayout;
    public final TimeInfoBaseBinding toolbarFullscreenLayout;
    public final EncryptedBaseBinding videoEncryptedLayout;
    public final MoreOptionsBaseBinding quickAccessLayout;

    /**
     * Argument order is fixed by whoever calls this constructor. The nine stored values are picked
     * out by name, so keeping another view means adding both a field and an assignment here.
     */
    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnSnapshot, FrameLayout frameLayout, ZoomableTextureView mSurface, ProgressBar pbLoader, AppCompatImageView playOrPauseButton, AppCompatImageView soundButton, AppCompatImageView takeSnapshotDialog, RoundedImageView thumbnail, ImageView thumbnailCamera, PlaybackControlsBinding controlLayout, ControlButtonsBinding controlInsideLayout, ButtonBaseBinding playFailLayout, CameraControlBinding controlRightSideLayout, RetryBaseBinding sleepVideoLayout, LayoutTimeLineVideo timeLineVideo, TimeInfoBaseBinding toolbarFullscreenLayout, EncryptedBaseBinding videoEncryptedLayout, ProgressBar progressConversion, MoreOptionsBaseBinding quickAccessLayout, Chronometer tcRecord, AppCompatTextView tvDate, AppCompatTextView tvTimeLive, AppCompatTextView tvTitle, AppCompatTextView tvTitleLive, View viewLineTop, View viewLineTopLive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.controlLayout = controlLayout;
        this.controlInsideLayout = controlInsideLayout;
        this.playFailLayout = playFailLayout;
        this.controlRightSideLayout = controlRightSideLayout;
        this.sleepVideoLayout = sleepVideoLayout;
        this.toolbarFullscreenLayout = toolbarFullscreenLayout;
        this.videoEncryptedLayout = videoEncryptedLayout;
        this.quickAccessLayout = quickAccessLayout;
    }

}
