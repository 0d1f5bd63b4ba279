/*
 * Publishes validation results to setPasswordResult, first replacing the message of a successful
 * response whose code is "200" with a fixed success text.
 */
package app.camera.settings

import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class ValidateCodeCollector(private val viewModel: SettingCameraViewModel) : FlowCollector<Resource<SimpleResponse?>> {
    override suspend fun emit(value: Resource<SimpleResponse?>) {
        if (value.status == ResourceStatus.SUCCESS) {
            val response = value.data as SimpleResponse?
            if (response != null && response.code == "200") {
                response.msg = "Kích hoạt thành công"
            }
        }
        viewModel.setPasswordResult.value = value
    }
}
