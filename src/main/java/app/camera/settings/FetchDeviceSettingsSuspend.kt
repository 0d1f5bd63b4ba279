/*
 * Requests camera info for a serial via getCameraInfo, runs that flow on the IO dispatcher and
 * hands each emission to DeviceSettingsCollector.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun fetchDeviceSettingsSuspend(viewModel: SettingCameraViewModel, deviceSerial: String) {
    viewModel.settingCameraRepository.getCameraInfo(deviceSerial).flowOn(Dispatchers.IO).collect(DeviceSettingsCollector(viewModel))
}
