/*
 * Hook the fragment component implements so HiltNotificationFragment can inject a
 * NotificationFragment.
 */
package app.notification.event;

import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment;

public interface NotificationInjector {
  void injectNotification(NotificationFragment fragment);
}
