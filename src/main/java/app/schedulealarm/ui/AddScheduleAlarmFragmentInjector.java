/*
 * Declares inject for AddScheduleAlarmSettingFragment; BaseAddScheduleAlarmFragment casts its
 * component object to this type.
 */
package app.schedulealarm.ui;

import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.AddScheduleAlarmSettingFragment;

public interface AddScheduleAlarmFragmentInjector {

    void inject(AddScheduleAlarmSettingFragment fragment);

}
