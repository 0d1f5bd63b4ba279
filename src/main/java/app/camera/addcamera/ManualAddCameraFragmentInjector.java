/*
 * Injection entry point for ManualAddCameraFragment, called once from the fragment base's
 * injectFragment.
 */
package app.camera.addcamera;

import com.jalrolix.vht.device.ui.camera.addCamera.ManualAddCameraFragment;

public interface ManualAddCameraFragmentInjector {

  void injectManualAddCameraFragment(ManualAddCameraFragment manualAddCameraFragment);
}
