/*
 * Collects device info for one serial on the IO dispatcher and pushes each emission into the view
 * model's timeZoneResult for its observers.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class DeviceInfoLoader(
    private val viewModel: SettingCameraViewModel,
    private val deviceSerial: String
) {

    suspend fun load() {
        viewModel.settingCameraRepository.fetchDeviceInfo(deviceSerial).flowOn(Dispatchers.IO).collect {
            viewModel.timeZoneResult.value = it
        }


    }

}
