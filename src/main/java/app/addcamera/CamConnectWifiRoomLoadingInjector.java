/*
 * Declares the call CamConnectWifiRoomLoadingFragmentBase makes once to inject its fragment
 * instance.
 */
package app.addcamera;

import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment;

public interface CamConnectWifiRoomLoadingInjector {
  void injectCamConnectWifiRoomLoading(CamConnectWifiRoomLoadingFragment camConnectWifiRoomLoadingFragment);
}
