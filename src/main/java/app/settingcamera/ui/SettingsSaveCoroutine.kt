/*
 * Builds a DeviceZoneInfoRequest from the device id and runs FormatSdCardJob (the zone query)
 * through CoroutineUtils.runOnIo, returning the camera's zone values to the caller.
 */
package app.settingcamera.ui

import app.device.request.DeviceZoneInfoRequest
import app.device.request.FormatSdCardJob
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers

suspend fun settingsSaveCoroutine(deviceId: String, viewModel: SettingCameraViewModel): List<Int> {
    val request = DeviceZoneInfoRequest(deviceId)
    return CoroutineUtils.runOnIo(Dispatchers.IO) {
        FormatSdCardJob(request).execute()

    }
}
