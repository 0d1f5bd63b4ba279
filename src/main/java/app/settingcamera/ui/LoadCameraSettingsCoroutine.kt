/*
 * Builds a RebootDeviceRequest for the view model's device, runs RebootDeviceSuspend with it
 * through CoroutineUtils.runOnIo, and returns the untyped result for the caller to cast.
 */
package app.settingcamera.ui

import app.device.request.RebootDeviceRequest
import app.device.request.rebootDeviceSuspend
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers

class LoadCameraSettingsCoroutine(private val model: SettingCameraViewModel) {
    suspend fun invokeSuspend(): Any? {
        val req = RebootDeviceRequest(model.deviceId)
        return CoroutineUtils.runOnIo(Dispatchers.IO, rebootDeviceSuspend(req))

    }
}
