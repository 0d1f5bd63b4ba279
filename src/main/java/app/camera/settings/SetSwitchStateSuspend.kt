/*
 * Sends a channel state for a device through setTimeSetting on the IO dispatcher and passes each
 * result to SwitchStateCollector, suspending until the flow ends.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun setSwitchStateSuspend(viewModel: SettingCameraViewModel, deviceSerial: String, channel: Int, state: Int) {
    viewModel.settingCameraRepository.setTimeSetting(deviceSerial, channel, state).flowOn(Dispatchers.IO).collect(SwitchStateCollector(viewModel))
}
