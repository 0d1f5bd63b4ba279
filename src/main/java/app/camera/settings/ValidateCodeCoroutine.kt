/*
 * Submits a validation code for a device serial with Dispatchers.IO and passes each result to
 * ValidateCodeCollector, which publishes it as the view model's password result.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun ValidateCodeCoroutine(
    viewModel: SettingCameraViewModel, deviceSerial: String, validateCode: String
) {
    val repository = viewModel.settingCameraRepository
    val validateFlow = CoroutineUtils.flowOn(repository.validateCode(deviceSerial, validateCode), Dispatchers.IO)
    validateFlow.collect(ValidateCodeCollector(viewModel))
}
