/*
 * Implemented by the object generatedComponent() returns; injectIfNeeded calls it once per fragment instance.
 */
package app.camera.notification;

import com.jalrolix.vht.device.ui.camera.notificationCamera.AddNotificationScheduleFragment;

public interface AddNotificationScheduleInjector {
    void injectAddNotificationSchedule(AddNotificationScheduleFragment fragment);
}
