/*
 * One-method contract for injecting dependencies into a SettingPermissionFragment instance.
 */
package app.camera.select;

import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingPermissionFragment;

public interface SettingPermissionInjector {
    void injectSettingPermission(SettingPermissionFragment fragment);
}
