/*
 * Declares the one method that supplies dependencies to a DeviceSetUpGuideFragment.
 */
package app.pair.tutorial;

import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpGuideFragment;

public interface DeviceSetUpGuideInjector {
    void injectDeviceSetUpGuideFragment(DeviceSetUpGuideFragment deviceSetUpGuideFragment);
}
