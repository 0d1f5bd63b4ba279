/*
 * Lets a component inject a SettingCameraFragment; SettingCameraHiltFragment.inject calls it.
 */
package app.camera.settings;

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment;

public interface SettingCameraInjector {
    void injectSettingCameraFragment(SettingCameraFragment fragment);
}
