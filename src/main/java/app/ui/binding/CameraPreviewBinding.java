/*
 * Abstract binding base for a camera preview layout. It receives two frames, a pause thumbnail, a
 * progress bar, a name text and a SurfaceView, but keeps only the loadingFrame argument, stored as
 * container.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {
    public final FrameLayout container;

    public CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frame, ImageView ivThumbPause, ProgressBar loading,
            FrameLayout loadingFrame, AppCompatTextView tvCameraName, SurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = loadingFrame;
    }

}
