/*
 * Used to turn the alarm on: calls the view model's startStream with typeStream and webRtc both 1
 * and returns its Boolean.
 */
package app.camera.detail.actions

import app.device.request.AlarmControlRequest
import app.device.request.SessionCommandCoroutine
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

suspend fun CameraStreamFragment.alarmOnCoroutine(): Boolean {
    val enabledAlarm = SessionCommandCoroutine(AlarmControlRequest(
        deviceId = deviceSerial,
        whiteLedState = 1,
        soundState = 1,
    )).run() as Boolean
    return enabledAlarm
}
