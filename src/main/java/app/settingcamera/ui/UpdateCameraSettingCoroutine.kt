/*
 * Suspends on the repository's privacy-detection control call for the given device ID and channel,
 * and returns that Resource to the caller unchanged.
 */
package app.settingcamera.ui

import app.ui.resource.Resource
import app.device.request.ControlPrivacyDetectionRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

suspend fun updateCameraSettingCoroutine(
    _cam_deviceID: String,
    _cam_channel: Int,
    viewModel: SettingCameraViewModel

) : Resource<Boolean?> {
    return viewModel.cameraRepository.controlPrivacyDetection(
        ControlPrivacyDetectionRequest(
            _cam_deviceID,
            _cam_channel,
        )
    )
}
