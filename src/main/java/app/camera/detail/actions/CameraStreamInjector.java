/*
 * Declares the one method a component uses to inject a CameraStreamFragment.
 */
package app.camera.detail.actions;

import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment;

/**
 * Đại diện cho component tương ứng
 */
public interface CameraStreamInjector {
    void inject(CameraStreamFragment activity);
}
