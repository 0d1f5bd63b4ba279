/*
 * Hook the fragment component implements so HiltHomeCameraFragment can inject a
 * HomeCameraFragment.
 */
package hilt.fragment.camera;

import com.jalrolix.vht.device_vhome.ui.home_camera.HomeCameraFragment;

public interface HomeCameraInjector {
  void injectHomeCamera(HomeCameraFragment fragment);
}
