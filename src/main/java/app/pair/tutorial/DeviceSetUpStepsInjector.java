/*
 * Declares the one method that supplies dependencies to a DeviceSetUpStepsFragment.
 */
package app.pair.tutorial;

import com.jalrolix.vht.main.ui.tutorial_pair_device.DeviceSetUpStepsFragment;

public interface DeviceSetUpStepsInjector {
    void injectDeviceSetUpStepsFragment(DeviceSetUpStepsFragment deviceSetUpStepsFragment);
}
