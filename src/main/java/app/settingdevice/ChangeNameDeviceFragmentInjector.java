/*
 * Injection hook the component cast in ChangeNameDeviceHiltFragment must implement.
 */
package app.settingdevice;

import com.jalrolix.vht.main.ui.settingDevice.ChangeNameDeviceFragment;

public interface ChangeNameDeviceFragmentInjector {
  void injectChangeNameDeviceFragment(ChangeNameDeviceFragment activity);
}
