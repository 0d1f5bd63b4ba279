/*
 * Abstract binding for a camera stream view. It holds the frame layout, the TextureView, a retry
 * icon, a loading progress bar, error, loading and name texts, an overlay view and a select button.
 * LiveViewItemBinding maps thirteen child views and passes them here by position; nine of them
 * are stored as final fields.
 */
package app.camera.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraStreamBaseBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final FrameLayout cameraLayout;

    public final TextureView cameraView;

    public final AppCompatImageView ivRetryStreaming;

    public final ProgressBar loading;

    public final AppCompatTextView tvErrorStream;

    public final AppCompatTextView tvLoading;

    public final AppCompatTextView nameText;

    public final View overlayView;

    /** The tile's play-control button (btnPlayControl), which selects the tile. */
    public final ImageView selectButton;

    /**
     * Many parameters share a type: two ImageViews, two ProgressBars and five AppCompatTextViews.
     * The compiler cannot catch a swapped argument, so only the caller's slot order counts. In
     * LiveViewItemBinding, slot 8 becomes loading while slot 4 goes to progressBar2.
     */
    public CameraStreamBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView playPauseButton
        , FrameLayout cameraLayout
        , TextureView cameraView
        , ProgressBar progressBar2
        , AppCompatImageView ivRetryStreaming
        , ImageView thumbPause
        , ProgressBar loading
        , AppCompatTextView tvErrorStream
        , AppCompatTextView tvLoading
        , AppCompatTextView messageText
        , AppCompatTextView nameText
        , AppCompatTextView statusText
        , View overlayView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraLayout = cameraLayout;
        this.cameraView = cameraView;
        this.ivRetryStreaming = ivRetryStreaming;
        this.loading = loading;
        this.tvErrorStream = tvErrorStream;
        this.tvLoading = tvLoading;
        this.nameText = nameText;
        this.overlayView = overlayView;
        this.selectButton = playPauseButton;
    }

}
