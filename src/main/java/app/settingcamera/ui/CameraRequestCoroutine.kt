/*
 * Wraps the device id in a DeviceInfoRequest and returns whatever the view model's camera
 * repository gives back from fetchPlaybackState, untyped.
 */
package app.settingcamera.ui

import app.device.request.DeviceInfoRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

suspend fun cameraRequestCoroutine(deviceId: String?, viewModel: SettingCameraViewModel): Any? {
    val request = DeviceInfoRequest(deviceId)
    return viewModel.cameraRepository.fetchPlaybackState(request)
}
