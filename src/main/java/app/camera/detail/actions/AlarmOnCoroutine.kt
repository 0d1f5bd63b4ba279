/*
 * Used to turn the alarm on: calls the view model's startStream with typeStream and webRtc both 1
 * and returns its Boolean.
 */
package app.camera.detail.actions

import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

suspend fun CameraStreamFragment.alarmOnCoroutine(): Boolean {
    val enabledAlarm = viewModel.startStream(
        deviceSerial = deviceSerial,
        typeStream = 1,
        webRtc = 1,
    )
    return enabledAlarm
}
