/*
 * Builds a FactoryResetRequest for the view model's device, runs VideoSettingSuspend with it
 * through CoroutineUtils.runOnIo, and returns the untyped result.
 */
package app.settingcamera.ui

import app.device.request.FactoryResetRequest
import app.device.request.videoSettingSuspend
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers

class LoadSettingCoroutine(private val model: SettingCameraViewModel) {
    suspend fun invokeSuspend(): Any? {
        val req = FactoryResetRequest(model.deviceId)
        return CoroutineUtils.runOnIo(Dispatchers.IO, videoSettingSuspend(req))

    }
}
