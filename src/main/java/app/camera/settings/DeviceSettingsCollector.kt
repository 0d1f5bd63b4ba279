/*
 * Forwards each getCameraInfo result to the view model's setPasswordResult LiveData. A successful
 * response with code "200" first has its message replaced by a fixed text.
 */
package app.camera.settings

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeviceSettingsCollector(private val viewModel: SettingCameraViewModel) : FlowCollector<Resource<SimpleResponse>> {
    override suspend fun emit(value: Resource<SimpleResponse>) {
        if (value.status == ResourceStatus.SUCCESS) {
            val data = value.data
            if (data != null && data.code == "200") {
                data.msg = "Kích hoạt thành công"
            }
        }
        // postValue accepts calls from any thread, and the cast only widens the type to the
        // nullable data the LiveData holds.
        viewModel.setPasswordResult.postValue(value as Resource<SimpleResponse?>)
    }
}
