/*
 * Fragment component type cast to when injecting a SettingFragment.
 */
package app.devicehome.superhome.handlers;

import com.jalrolix.vht.device_vhome.ui.superHome.SettingFragment;

public interface SettingComponent {
    void inject(SettingFragment settingFragment);
}
