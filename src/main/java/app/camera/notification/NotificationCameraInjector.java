/*
 * Implemented by the object generatedComponent() returns; injectIfNeeded invokes it once per fragment.
 */
package app.camera.notification;

import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment;

public interface NotificationCameraInjector {
    void injectNotificationCamera(NotificationCameraFragment fragment);
}
