/*
 * Injection hook the component cast in SettingDeviceHiltFragment must implement.
 */
package app.settingdevice;

import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment;

public interface SettingDeviceFragmentInjector {
  void injectSettingDeviceFragment(SettingDeviceFragment activity);
}
