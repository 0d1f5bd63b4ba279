/*
 * Implemented by the object generatedComponent() returns; injectIfNeeded calls it once per fragment.
 */
package app.camera.notification;

import com.jalrolix.vht.device.ui.camera.notificationCamera.ChooseTimeScheduleFragment;

public interface ChooseTimeScheduleInjector {
    void injectChooseTimeSchedule(ChooseTimeScheduleFragment fragment);
}
