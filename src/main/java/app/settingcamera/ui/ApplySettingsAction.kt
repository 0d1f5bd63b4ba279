/*
 * Builds a RestoreCameraRequest for the view model's deviceId. CoroutineUtils.runOnIo sends it
 * through ControlSoundRequestSender on Dispatchers.IO and returns that call's untyped result.
 */
package app.settingcamera.ui

import app.device.request.controlSoundRequestSender
import app.device.request.RestoreCameraRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel

class ApplySettingsAction(private val viewModel: SettingCameraViewModel) {
    suspend fun run(): Any? {
        val request = RestoreCameraRequest(deviceId = viewModel.deviceId)
        return controlSoundRequestSender(request)

    }
}
