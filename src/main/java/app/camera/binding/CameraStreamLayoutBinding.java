/*
 * Abstract binding with the same camera stream fields as CameraStreamBaseBinding: a frame layout,
 * a TextureView, a retry icon, a loading bar, error, loading and name texts, and an overlay. It
 * takes thirteen views by position and stores eight of them as final fields.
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

public abstract class CameraStreamLayoutBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final FrameLayout cameraLayout;

    public final TextureView cameraView;

    public final AppCompatImageView ivRetryStreaming;

    public final ProgressBar loading;

    public final AppCompatTextView tvErrorStream;

    public final AppCompatTextView tvLoading;

    public final AppCompatTextView nameText;

    public final View overlayView;

    /**
     * Parameters with repeated types bind by position only. These are the two ImageViews, the two
     * ProgressBars and the five AppCompatTextViews. A caller must follow this exact order, or, for
     * example, a status text would end up in tvErrorStream without any compile error.
     */
    public CameraStreamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    }

    // Inflates item_liveview_grid and returns the binding the mapper builds for it.
    public static CameraStreamLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_liveview_grid, root,
                attachToRoot, null);
    }
}
