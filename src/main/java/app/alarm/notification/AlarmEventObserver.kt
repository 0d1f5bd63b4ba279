/*
 * Turns observed setting events into alarm-setting requests on the fragment. The thumbnail enable
 * and disable events call requestAlarmSetting with 1 or 0. Each of the three alarm-sound events
 * sends an AlarmSettingRequest that keeps the fragment's defaultFlag and ledState and changes only
 * soundState.
 */
package app.alarm.notification

import androidx.lifecycle.Observer
import app.device.request.AlarmSettingRequest
import app.rx.event.RxEvent
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

class AlarmEventObserver(private val fragment: AlarmNotificationCameraIPCFragment) : Observer<Any> {

    override fun onChanged(rxEvent: Any) {
        // The cast throws ClassCastException if a value of any other type is delivered.
        rxEvent as RxEvent<*>

        fragment.apply {
            // Keys not listed here are ignored. The sound levels map silent to 0, gentle to 1 and
            // repeated to 2.
            when (rxEvent.keyId) {
                "EVENT_SETTING_CAMERA_SETTING_IS_THUMBNAIL_ENABLE" -> requestAlarmSetting(1)
                "EVENT_SETTING_CAMERA_SETTING_IS_THUMBNAIL_DISABLE" -> requestAlarmSetting(0)
                "EVENT_SETTING_CAMERA_SETTING_ALARM_SOUND_SILENT" ->
                    requestSettingAlarm(
                        AlarmSettingRequest(
                            deviceId = deviceSerial,
                            state = defaultFlag,
                            whiteLedState = ledState,
                            soundState = 0
                        )
                    )
                "EVENT_SETTING_CAMERA_SETTING_ALARM_SOUND_GENTLE" ->
                    requestSettingAlarm(
                        AlarmSettingRequest(
                            deviceId = deviceSerial,
                            state = defaultFlag,
                            whiteLedState = ledState,
                            soundState = 1
                        )
                    )
                "EVENT_SETTING_CAMERA_SETTING_ALARM_SOUND_REPEATED" ->
                    requestSettingAlarm(
                        AlarmSettingRequest(
                            deviceId = deviceSerial,
                            state = defaultFlag,
                            whiteLedState = ledState,
                            soundState = 2
                        )
                    )
            }
        }
    }
}
