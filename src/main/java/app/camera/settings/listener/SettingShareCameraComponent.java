/*
 * Injection entry point for SettingShareCameraFragment, reached by casting the fragment's
 * component to this interface.
 */
package app.camera.settings.listener;

import com.jalrolix.vht.device.ui.camera.shareCamera.SettingShareCameraFragment;

public interface SettingShareCameraComponent {
    void inject(SettingShareCameraFragment fragment);
}
