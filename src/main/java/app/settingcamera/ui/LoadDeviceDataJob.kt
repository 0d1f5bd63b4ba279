/*
 * Builds a DeviceVideoFlipRequest for the device serial with 0 as its second argument and runs
 * VideoFlipCoroutine on it inside withContext(Dispatchers.IO). It then returns that result,
 * possibly null, to the suspended caller.
 */
package app.settingcamera.ui

import app.device.request.VideoFlipCoroutine
import app.device.request.DeviceVideoFlipRequest
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDeviceDataJob(
    private val deviceSerial: String,
    private val viewModel: SettingCameraViewModel
) {
    suspend fun run(): Any? {

        val req = DeviceVideoFlipRequest(deviceSerial, 0)

        return withContext(Dispatchers.IO) {
            VideoFlipCoroutine(req)

        }
    }
}
