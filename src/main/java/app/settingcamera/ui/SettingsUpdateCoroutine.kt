/*
 * Builds a DeviceVideoInfoRequest from the device id and runs the repository's zoneInfoSuspend through
 * CoroutineUtils.runOnIo, returning its untyped result to the caller.
 */
package app.settingcamera.ui

import app.device.request.DeviceVideoInfoRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers

suspend fun settingsUpdateCoroutine(deviceId: String?, viewModel: SettingCameraViewModel): Any? {
    val request = DeviceVideoInfoRequest(deviceId)
    val repository = viewModel.cameraRepository
    return CoroutineUtils.runOnIo(Dispatchers.IO) {
        repository.zoneInfoSuspend(request)
    }
}
