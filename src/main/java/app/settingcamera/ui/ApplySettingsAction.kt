/*
 * Builds a RestoreCameraRequest for the view model's deviceId. CoroutineUtils.runOnIo sends it
 * through ControlSoundRequestSender on Dispatchers.IO and returns that call's untyped result.
 */
package app.settingcamera.ui

import app.device.request.ControlSoundRequestSender
import app.device.request.RestoreCameraRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers

class ApplySettingsAction(private val viewModel: SettingCameraViewModel) {
    suspend fun run(): Any? {
        val request = RestoreCameraRequest(deviceId = viewModel.deviceId)
        return CoroutineUtils.runOnIo(
            Dispatchers.IO,
            ControlSoundRequestSender(request, null)
        )
    }
}
