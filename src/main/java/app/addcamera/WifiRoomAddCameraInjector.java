/*
 * Declares one callback that receives a WifiRoomAddCameraFragment for injection.
 */
package app.addcamera;

import com.jalrolix.vht.ipccamera.ui.addcamera.WifiRoomAddCameraFragment;

public interface WifiRoomAddCameraInjector {
  void injectWifiRoomAddCamera(WifiRoomAddCameraFragment wifiRoomAddCameraFragment);
}
