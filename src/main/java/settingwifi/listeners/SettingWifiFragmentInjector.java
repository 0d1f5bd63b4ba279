/*
 * Contract that the base fragment casts its generated component to, in order to inject
 * SettingWifiFragment.
 */
package settingwifi.listeners;

import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiFragment;

public interface SettingWifiFragmentInjector {
    void inject(SettingWifiFragment fragment);
}
