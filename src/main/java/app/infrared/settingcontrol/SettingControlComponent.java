/*
 * Declares the injection entry point that HiltSettingControlFragment.inject calls with itself.
 */
package app.infrared.settingcontrol;

import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlFragment;

public interface SettingControlComponent {
    void inject(SettingControlFragment fragment);
}
