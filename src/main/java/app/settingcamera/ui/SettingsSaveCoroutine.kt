/*
 * Builds a DeviceZoneInfoRequest from the device id and runs the repository's formatSdCardJob
 * through CoroutineUtils.runOnIo, returning its untyped result to the caller.
 */
package app.settingcamera.ui

import app.device.request.DeviceZoneInfoRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

suspend fun settingsSaveCoroutine(deviceId: String?, viewModel: SettingCameraViewModel): Any? {
    val request = DeviceZoneInfoRequest(deviceId)
    val repository = viewModel.cameraRepository
    return CoroutineUtils.runOnIo(p0.a.r0_2.b_3) {
        repository.formatSdCardJob(request)
    }
}
