/*
 * Abstract binding base for the camera screen layout. After the three values it forwards to
 * ViewDataBinding, its constructor takes fifteen views and nested bindings. It keeps only the
 * FrameLayout and the eight nested bindings of included layouts as public final fields. The play
 * button, camera view, pause thumbnail, record timer, toolbar and name text are accepted and then
 * dropped. A subclass must supply every argument in this exact order, because the values arrive by
 * position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.widget.CameraView;

public abstract class CameraFragmentBinding extends ViewDataBinding {
    /**
     * Holds the frm argument, the FrameLayout in the fifth parameter position.
     */
    public final FrameLayout container;

    public final CameraControlBinding controlRightSideLayout;

    public final ButtonBaseBinding playFailLayout;

    public final PlaybackControlsBinding controlLayout;

    public final ControlButtonsBinding controlInsideLayout;

    public final PanControlBaseBinding panTiltLayout;

    public final MoreOptionsBaseBinding quickAccessLayout;

    public final RetryBaseBinding sleepVideoLayout;

    public final EncryptedBaseBinding videoEncryptedLayout;

    /**
     * Nested bindings are stored as given, with no copy and no null check.
     */
    public CameraFragmentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView btnPlayControl,
            FrameLayout frm,
            CameraView cameraView,
            ImageView ivThumbPause,
            PlaybackControlsBinding controlLayout,
            ControlButtonsBinding controlInsideLayout,
            ButtonBaseBinding playFailLayout,
            CameraControlBinding controlRightSideLayout,
            RetryBaseBinding sleepVideoLayout,
            EncryptedBaseBinding videoEncryptedLayout,
            PanControlBaseBinding panTiltLayout,
            MoreOptionsBaseBinding quickAccessLayout,
            Chronometer recordTimer,
            AppToolbar toolBar,
            AppCompatTextView tvCameraName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = frm;
        this.controlLayout = controlLayout;
        this.controlInsideLayout = controlInsideLayout;
        this.playFailLayout = playFailLayout;
        this.controlRightSideLayout = controlRightSideLayout;
        this.sleepVideoLayout = sleepVideoLayout;
        this.videoEncryptedLayout = videoEncryptedLayout;
        this.panTiltLayout = panTiltLayout;
        this.quickAccessLayout = quickAccessLayout;
    }

}
