/*
 * Used to turn the alarm off: calls the view model's startStream with typeStream and webRtc both 0
 * and returns its Boolean.
 */
package app.camera.detail.actions

import app.device.request.AlarmControlRequest
import app.device.request.SessionCommandCoroutine
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

suspend fun CameraStreamFragment.alarmOffCoroutine(): Boolean {
    val disabledAlarm = SessionCommandCoroutine(AlarmControlRequest(
        deviceId = deviceSerial,
        whiteLedState = 0,
        soundState = 0,
    )).run() as Boolean
    return disabledAlarm
}
