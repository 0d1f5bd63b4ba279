/*
 * Abstract base for a video player screen that exposes sixteen of its views as public final
 * fields. These include a toolbar and tabs, a zoomable texture view, play, playback and zoom
 * buttons, a progress bar, a full-screen toolbar and several text views. The constructor takes
 * twenty views by position and hands the component, root and field count to ViewDataBinding. It
 * then assigns the kept views once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.util.customview.ZoomableTextureView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    @Nullable
    public final AppCompatImageView btnPlay;

    public final AppCompatButton actionButton;

    public final ImageButton imageButton;

    public final ZoomableTextureView cameraView;

    public final ConstraintLayout layoutVideoPlayer;

    @Nullable
    public final ProgressBar progressBar;

    @Nullable
    public final TabLayout tabLayout;

    public final AppToolbar toolbar;

    @Nullable
    public final RelativeLayout toolbarFullScreen;

    public final AppCompatTextView titleText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView tvEventName;

    @Nullable
    public final AppCompatTextView tvLogDebug;

    @Nullable
    public final AppCompatTextView tvLogDebugBuffer;

    /** The second debug line, where the event's stream request reports its steps. */
    public final AppCompatTextView cameraNameText;


    /**
     * Subclasses pass views by position, and many parameters share a type: five AppCompatTextView,
     * three TextView and two ImageView. A swapped argument therefore compiles but fills the wrong
     * field. For example, LiveViewBinding passes slot 17 as tvCameraName, the slot its table gives
     * to the tvCameraName id.
     */
    public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , ImageView btnLeft, AppCompatImageView btnPlay, AppCompatButton btnPlayback, ImageView btnRight, ImageButton btnZoomControl, ZoomableTextureView cameraView, ConstraintLayout layoutVideoPlayer, ProgressBar progressBar, TabLayout tabLayout, AppToolbar toolBar, RelativeLayout toolbarFullScreen, TextView tvCamera, AppCompatTextView tvCameraName, AppCompatTextView tvDate, AppCompatTextView tvEventName, AppCompatTextView tvLogDebug, AppCompatTextView tvLogDebugBuffer, TextView tvRight, TextView tvTitle, View videoViewBackground
    ) {
        super(_bindingComponent, _root, localFieldCount);

        this.imageView = btnLeft;

        this.btnPlay = btnPlay;

        this.actionButton = btnPlayback;

        this.imageButton = btnZoomControl;

        this.cameraView = cameraView;

        this.layoutVideoPlayer = layoutVideoPlayer;

        this.progressBar = progressBar;

        this.tabLayout = tabLayout;

        this.toolbar = toolBar;

        this.toolbarFullScreen = toolbarFullScreen;

        this.titleText = tvCameraName;

        this.dateText = tvDate;

        this.tvEventName = tvEventName;

        this.tvLogDebug = tvLogDebug;

        this.tvLogDebugBuffer = tvLogDebugBuffer;
        this.cameraNameText = tvLogDebugBuffer;

    }



}
