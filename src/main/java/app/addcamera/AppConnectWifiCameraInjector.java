/*
 * Declares the call AppConnectWifiCameraFragmentBase makes once to inject its fragment.
 */
package app.addcamera;

import com.jalrolix.vht.ipccamera.ui.addcamera.AppConnectWifiCameraFragment;

public interface AppConnectWifiCameraInjector {
  void injectAppConnectWifiCamera(AppConnectWifiCameraFragment appConnectWifiCameraFragment);
}
