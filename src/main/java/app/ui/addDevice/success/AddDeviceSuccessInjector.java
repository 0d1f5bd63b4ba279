/*
 * Declares the one method that supplies dependencies to an AddDeviceSuccessFragment.
 */
package app.ui.addDevice.success;

import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessFragment;

public interface AddDeviceSuccessInjector {
    void injectAddDeviceSuccessFragment(AddDeviceSuccessFragment addDeviceSuccessFragment);
}
