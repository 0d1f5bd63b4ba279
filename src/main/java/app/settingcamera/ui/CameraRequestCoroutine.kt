/*
 * Wraps the device id in a DeviceInfoRequest and returns what the relay's StreamSessionManager
 * gives back from fetchPlaybackState: the camera's settings.

 */
package app.settingcamera.ui

import app.device.request.DeviceInfoRequest
import app.device.request.DeviceInfoResponse
import app.device.request.StreamSessionManager
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

suspend fun cameraRequestCoroutine(deviceId: String, viewModel: SettingCameraViewModel): DeviceInfoResponse {

    val request = DeviceInfoRequest(deviceId)
    return StreamSessionManager.fetchPlaybackState(request)

}
