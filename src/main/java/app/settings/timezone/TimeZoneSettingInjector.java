/*
 * Lets the Hilt fragment component inject dependencies into a TimeZoneSettingFragment.
 */
package app.settings.timezone;

import com.jalrolix.vht.ipccamera.ui.settingcamera.settingtimezone.TimeZoneSettingFragment;

public interface TimeZoneSettingInjector {
  void injectTimeZoneSettingFragment(TimeZoneSettingFragment timeZoneSettingFragment);
}
