/*
 * Publishes every switch-info result unchanged to the view model's _fetchStatus, so observers see
 * each state as it arrives.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class FetchDeviceInfoCollector<T>(private val viewModel: SettingCameraViewModel) : FlowCollector<Resource<T>> {
    override suspend fun emit(value: Resource<T>) {
        viewModel._fetchStatus.value = value
    }
}
