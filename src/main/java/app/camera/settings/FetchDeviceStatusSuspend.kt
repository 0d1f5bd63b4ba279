/*
 * Fetches camera data for a serial via fetchCameraData on the IO dispatcher, passing each emission
 * to DeviceStatusCollector until the flow ends.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun fetchDeviceStatusSuspend(viewModel: SettingCameraViewModel, deviceSerial: String) {
    viewModel.settingCameraRepository.fetchCameraData(deviceSerial).flowOn(Dispatchers.IO).collect(DeviceStatusCollector(viewModel))
}
