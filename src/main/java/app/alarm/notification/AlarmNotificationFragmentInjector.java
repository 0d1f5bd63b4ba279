/*
 * Declares inject for AlarmNotificationCameraIPCFragment; BaseAlarmNotificationFragment casts its
 * component object to this type.
 */
package app.alarm.notification;

import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment;

public interface AlarmNotificationFragmentInjector {

    void inject(AlarmNotificationCameraIPCFragment fragment);

}
