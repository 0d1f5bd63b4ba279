/*
 * Injection entry point for ShareCameraFragment, reached by casting HiltShareCameraFragment's
 * component to this interface.
 */
package app.camera.settings.listener;

import com.jalrolix.vht.device.ui.camera.shareCamera.ShareCameraFragment;

public interface ShareCameraComponent {
    void inject(ShareCameraFragment fragment);
}
