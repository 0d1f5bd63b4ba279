/*
 * Sends a time-zone change for one device, with the given zone and format, collecting the request
 * flow on the IO dispatcher.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class TimeZoneUpdater(
    private val viewModel: SettingCameraViewModel,
    private val deviceSerial: String,
    private val timeZone: String,
    private val format: Int
) {

    suspend fun update() {
        viewModel.settingCameraRepository.requestTimeZoneUpdate(deviceSerial, timeZone, format).flowOn(
            Dispatchers.IO).collect {
            // Each emission lands in setTimeZoneResult for observers.
            viewModel.setTimeZoneResult.value = it
        }

    }

}
