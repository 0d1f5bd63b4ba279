/*
 * Keeps the schedule section in step with the schedule switch: on hides the covering disable view
 * and enables the settings layout, off shows the cover and disables the layout.
 */
package app.alarm.notification

import android.view.View
import app.common.showView
import app.device.control.hide
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

class ScheduleToggleClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Read after the click has toggled the switch, so this is the new state.
        if (fragment.binding!!.scheduleSwitch.isChecked) {
            fragment.binding!!.disableScheduleView.hide()
            fragment.binding!!.scheduleSettingLayout.isEnabled = true
        } else {
            fragment.binding!!.disableScheduleView.showView()
            fragment.binding!!.scheduleSettingLayout.isEnabled = false
        }
    }
}
