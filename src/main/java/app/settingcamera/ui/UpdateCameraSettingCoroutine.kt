/*
 * Suspends on the relay's privacy-detection control command for the given device ID and channel,
 * and returns whether the camera accepted it.
 */
package app.settingcamera.ui

import app.device.relay.PrivacySettingCommand
import app.device.request.ControlPrivacyDetectionRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

suspend fun updateCameraSettingCoroutine(
    _cam_deviceID: String,
    _cam_channel: Int,
    viewModel: SettingCameraViewModel

) : Boolean {
    return PrivacySettingCommand(
        ControlPrivacyDetectionRequest(
            _cam_deviceID,
            _cam_channel,
        )
    ).execute()
}

