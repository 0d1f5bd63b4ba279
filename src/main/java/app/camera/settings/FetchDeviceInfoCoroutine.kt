/*
 * Second step of the settings load: requests the device's switch info with Dispatchers.IO and
 * forwards every result, whatever its status, to the view model's fetch status through
 * FetchDeviceInfoCollector.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun FetchDeviceInfoCoroutine(viewModel: SettingCameraViewModel, deviceId: String) {
    val repository = viewModel.settingCameraRepository
    val switchInfoFlow = CoroutineUtils.flowOn(repository.fetchStatus(deviceId), Dispatchers.IO)
    switchInfoFlow.collect(FetchDeviceInfoCollector(viewModel))
}
