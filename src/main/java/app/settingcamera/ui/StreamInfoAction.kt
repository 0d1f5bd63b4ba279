/*
 * Builds a DeviceOnvifSettingRequest from the given serial and channel. CoroutineUtils.runOnIo
 * runs it through OnvifSettingCoroutine on Dispatchers.IO and returns the untyped result, which
 * the caller must cast.
 */
package app.settingcamera.ui

import app.device.request.DeviceOnvifSettingRequest
import app.device.request.OnvifSettingCoroutine
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers

class StreamInfoAction(
    private val serial: String,
    private val channel: Int,
    private val viewModel: SettingCameraViewModel
) {
    suspend fun run(): Any? {
        val request = DeviceOnvifSettingRequest(deviceId = serial, state = channel)

        return CoroutineUtils.runOnIo(Dispatchers.IO) { OnvifSettingCoroutine(request).run() }
    }
}
