/*
 * Injection hook the component cast in DeviceBottomSheetHiltFragment must implement, taking
 * LedSwitchFragment.
 */
package app.settingdevice;

public interface DeviceSettingFragmentInjector {
  void injectDeviceSettingFragment(LedSwitchFragment activity);
}
