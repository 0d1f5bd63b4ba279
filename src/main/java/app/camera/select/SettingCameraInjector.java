/*
 * One-method contract for injecting dependencies into a SettingCameraFragment instance.
 */
package app.camera.select;

import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraFragment;

public interface SettingCameraInjector {
    void injectSettingCamera(SettingCameraFragment fragment);
}
