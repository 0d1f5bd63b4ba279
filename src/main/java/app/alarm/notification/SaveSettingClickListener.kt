/*
 * Saves the alarm settings on click by building one AlarmSettingRequest from the fragment's
 * serial, defaultFlag and soundState plus the LED switch, then passing it to requestSettingAlarm.
 */
package app.alarm.notification

import android.view.View
import app.device.request.AlarmSettingRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

class SaveSettingClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requestSettingAlarm(
            AlarmSettingRequest(
                deviceId = fragment.deviceSerial,
                state = fragment.defaultFlag,
                whiteLedState = if (fragment.binding!!.ledSwitch.isChecked) 1 else 0,
                soundState = fragment.soundState
            )
        )
    }
}
