/*
 * Loads the camera's status and passes each result to LoadSettingsCollector, which starts the next
 * step.
 */
package app.camera.settings

import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

suspend fun LoadSettingsCoroutine(
    viewModel: SettingCameraViewModel, deviceId: String, ipAddress: String, password: String
) {
    val repository = viewModel.settingCameraRepository
    val statusBlock = FetchDeviceStatusCoroutine(repository, deviceId, ipAddress)
    val statusFlow = CoroutineUtils.flowOn(flow(statusBlock), Dispatchers.IO)
    // collect suspends until the status flow completes, so this function returns only after every
    // status result has been handled.
    statusFlow.collect(LoadSettingsCollector(viewModel, deviceId))
}
