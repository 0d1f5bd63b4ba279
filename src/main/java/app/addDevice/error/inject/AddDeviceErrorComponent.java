/*
 * Declares the one call that injects an AddDeviceErrorFragment's dependencies.
 */
package app.addDevice.error.inject;

import com.jalrolix.vht.main.ui.addDevice.error.AddDeviceErrorFragment;

public interface AddDeviceErrorComponent {
  void injectAddDeviceErrorFragment(AddDeviceErrorFragment addDeviceErrorFragment);
}
