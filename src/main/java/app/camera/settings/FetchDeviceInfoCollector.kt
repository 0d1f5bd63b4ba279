/*
 * Publishes every switch-info result unchanged to the view model's statusResult, so observers see
 * each state as it arrives.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.StatusCameraResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchDeviceInfoCollector(private val viewModel: SettingCameraViewModel) : FlowCollector<Resource<StatusCameraResponse>> {
    override suspend fun emit(value: Resource<StatusCameraResponse>) {
        viewModel.statusResult.value = value
    }
}
