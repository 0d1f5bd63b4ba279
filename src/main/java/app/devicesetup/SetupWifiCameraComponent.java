/*
 * Injection entry point that HiltSetupWifiCameraFragment casts its component to and calls.
 */
package app.devicesetup;

import com.jalrolix.vht.device.ui.camera.addCamera.setup_wifi.SetupWifiCameraFragment;

public interface SetupWifiCameraComponent {
    void injectSetupWifiCameraFragment(SetupWifiCameraFragment setupWifiCameraFragment);
}
