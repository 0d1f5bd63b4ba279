/*
 * Declares the abstract base for the camera control overlay binding. It holds two sets of capture
 * and record buttons (plain and *Pan), two recording progress bars, the right-side control column,
 * the container and the included pan/tilt binding. All fields are final and are set once by the
 * constructor in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CameraControlBinding extends ViewDataBinding {

    public final ImageButton btnCaptureImage;
    public final ImageButton btnCaptureImagePan;
    public final ImageButton btnRecordVideo;
    public final ImageButton btnRecordVideoPan;
    public final LinearLayout llControlRightSide;
    public final ProgressBar loadingRecording;
    public final ProgressBar loadingRecording2;
    public final RelativeLayout rlContainer;
    /**
     * This field holds a nested binding rather than a view. CameraControlBindingImpl forwards executeBindings(),
     * hasPendingBindings(), invalidateAll() and setLifecycleOwner() to it and dereferences it directly, so it must be set when construction
     * finishes.
     */
    public final PanControlBaseBinding panTiltControl;

    public CameraControlBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnCaptureImage, ImageButton btnCaptureImagePan, ImageButton btnRecordVideo, ImageButton btnRecordVideoPan, LinearLayout llControlRightSide, ProgressBar loadingRecording, ProgressBar loadingRecording2, RelativeLayout rlContainer, PanControlBaseBinding panTiltControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCaptureImage = btnCaptureImage;
        this.btnCaptureImagePan = btnCaptureImagePan;
        this.btnRecordVideo = btnRecordVideo;
        this.btnRecordVideoPan = btnRecordVideoPan;
        this.llControlRightSide = llControlRightSide;
        this.loadingRecording = loadingRecording;
        this.loadingRecording2 = loadingRecording2;
        this.rlContainer = rlContainer;
        this.panTiltControl = panTiltControl;
    }
}
