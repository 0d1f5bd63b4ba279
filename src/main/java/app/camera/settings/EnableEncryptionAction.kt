/*
 * Turns a camera's image encryption on: collects the repository's enableEncryption flow
 * (getCameraInfo) on the IO dispatcher into ValidateCodeCollector, which posts each result to the
 * view model's setPasswordResult, as turning it off through ValidateCodeAction does.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class EnableEncryptionAction(
    private val viewModel: SettingCameraViewModel,
    private val deviceSerial: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingCameraRepository.getCameraInfo(deviceSerial).flowOn(Dispatchers.IO)
            .collect(ValidateCodeCollector(viewModel))
    }
}
