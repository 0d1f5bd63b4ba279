/*
 * SettingCameraFragmentBase casts its generatedComponent() result to this before injecting
 * SettingCameraIPCFragment.
 */
package app.settingcamera.ui;

import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment;

public interface SettingCameraInjector {

    void injectSettingCamera(SettingCameraIPCFragment settingCameraIPCFragment);
}
