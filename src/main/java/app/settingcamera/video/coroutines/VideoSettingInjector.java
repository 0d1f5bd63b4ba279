/*
 * Lets the Hilt fragment component inject dependencies into a VideoSettingCameraFragment instance.
 */
package app.settingcamera.video.coroutines;

import com.jalrolix.vht.ipccamera.ui.settingcamera.setttingvideo.VideoSettingCameraFragment;

public interface VideoSettingInjector {
    void injectVideoSettingCameraFragment(VideoSettingCameraFragment videoSettingCameraFragment);
}
