/*
 * Declares the call CheckInformationCameraFragmentBase makes once to inject its fragment instance.
 */
package app.addcamera;

import com.jalrolix.vht.ipccamera.ui.addcamera.CheckInformationCameraFragment;

public interface CheckInformationCameraInjector {
  void injectCheckInformationCamera(CheckInformationCameraFragment checkInformationCameraFragment);
}
