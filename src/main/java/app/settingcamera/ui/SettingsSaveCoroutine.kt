/*
 * Builds a DeviceZoneInfoRequest from the device id and runs the repository's formatSdCardJob
 * through CoroutineUtils.runOnIo, returning its untyped result to the caller.
 */
package app.settingcamera.ui

import app.device.request.DeviceZoneInfoRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers

suspend fun settingsSaveCoroutine(deviceId: String?, viewModel: SettingCameraViewModel): Any? {
    val request = DeviceZoneInfoRequest(deviceId)
    val repository = viewModel.cameraRepository
    return CoroutineUtils.runOnIo(Dispatchers.IO) {
        repository.formatSdCardJob(request)
    }
}
