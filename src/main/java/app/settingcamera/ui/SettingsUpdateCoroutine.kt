/*
 * Builds a DeviceVideoInfoRequest from the device id and runs the relay's requestVideoInfo through
 * CoroutineUtils.runOnIo, returning the camera's video settings to the caller.
 */
package app.settingcamera.ui

import app.device.relay.requestVideoInfo
import app.device.request.DeviceVideoInfoRequest
import app.device.request.DeviceVideoInfoResponse
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers

suspend fun settingsUpdateCoroutine(deviceId: String, viewModel: SettingCameraViewModel): DeviceVideoInfoResponse {
    val request = DeviceVideoInfoRequest(deviceId)
    return CoroutineUtils.runOnIo(Dispatchers.IO) {
        requestVideoInfo(request)

    }
}
