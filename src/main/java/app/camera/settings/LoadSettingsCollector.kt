/*
 * Chains the settings load: a SUCCESS from the status request starts the switch-info fetch in the
 * view model's scope.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import app.hilt.tutorial.CoroutineUtils
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector

class LoadSettingsCollector<T>(private val viewModel: SettingCameraViewModel, private val deviceId: String) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        // Loading and error results are dropped, so a failed status request never starts the
        // switch-info fetch.
        if (value.status == ResourceStatus.SUCCESS) {
            CoroutineUtils.launch(viewModel.viewModelScope) {
                FetchDeviceInfoCoroutine(
                    viewModel,
                    deviceId
                )
            }
        }
    }
}
