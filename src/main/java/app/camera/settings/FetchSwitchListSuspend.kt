/*
 * Loads the list from fetchTimeZoneList on the IO dispatcher and hands each emission to
 * SwitchListCollector.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun fetchSwitchListSuspend(viewModel: SettingCameraViewModel) {
    viewModel.settingCameraRepository.fetchTimeZoneList().flowOn(Dispatchers.IO).collect(SwitchListCollector(viewModel))
}
