/*
 * Used to turn the alarm off: calls the view model's startStream with typeStream and webRtc both 0
 * and returns its Boolean.
 */
package app.camera.detail.actions

import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

suspend fun CameraStreamFragment.alarmOffCoroutine(): Boolean {
    val disabledAlarm = viewModel.startStream(
        deviceSerial = deviceSerial,
        typeStream = 0,
        webRtc = 0,
    )
    return disabledAlarm
}
