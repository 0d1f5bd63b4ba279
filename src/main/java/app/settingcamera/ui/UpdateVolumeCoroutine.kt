/*
 * Sends volume for the view model's device as a DeviceVolumeSettingRequest through
 * VolumeSettingSuspend on CoroutineUtils.runOnIo, and returns the untyped result.
 */
package app.settingcamera.ui

import app.device.request.DeviceVolumeSettingRequest
import app.device.request.volumeSettingSuspend
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers

class UpdateVolumeCoroutine(
    private val model: SettingCameraViewModel,
    private val volume: Int
) {
    suspend fun invokeSuspend(): Any? {
        // volume is passed through unchanged; this code does no range check on it.
        val req = DeviceVolumeSettingRequest(model.deviceId, volume)
        return CoroutineUtils.runOnIo(Dispatchers.IO, volumeSettingSuspend(req))

    }
}
