/*
 * Declares inject for ListScheduleAlarmSettingFragment; BaseListScheduleAlarmFragment casts its
 * component object to this type.
 */
package app.schedulealarm.ui;

import com.jalrolix.vht.ipccamera.ui.settingcamera.schedulealarm.ListScheduleAlarmSettingFragment;

public interface ListScheduleAlarmFragmentInjector {

    void inject(ListScheduleAlarmSettingFragment fragment);

}
