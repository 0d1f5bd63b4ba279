/*
 * Implemented by the object generatedComponent() returns; called once per fragment.
 */
package app.camera.notification;

import com.jalrolix.vht.device.ui.camera.notificationCamera.ScheduleSettingFragment;

public interface ScheduleSettingInjector {
    void injectScheduleSetting(ScheduleSettingFragment fragment);
}
