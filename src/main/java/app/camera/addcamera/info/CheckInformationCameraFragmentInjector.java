/*
 * Injection contract for CheckInformationCameraFragment; the base class casts its component to
 * this type in order to inject.
 */
package app.camera.addcamera.info;

import com.jalrolix.vht.device.ui.camera.addCamera.info_camera.CheckInformationCameraFragment;

public interface CheckInformationCameraFragmentInjector {

  void injectCheckInformationCameraFragment(CheckInformationCameraFragment checkInformationCameraFragment);
}
