/*
 * Forwards each setTimeSetting result to the view model's setNameResult LiveData. A successful
 * response whose code is "200" first has its message replaced by a fixed text.
 */
package app.camera.settings

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.device.model.camera.SimpleResponse
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.flow.FlowCollector

class SwitchStateCollector(private val viewModel: SettingCameraViewModel) : FlowCollector<Resource<SimpleResponse>> {
    override suspend fun emit(value: Resource<SimpleResponse>) {
        if (value.status == ResourceStatus.SUCCESS) {
            val data = value.data
            // The message is replaced only for a SUCCESS status with a non-null body coded "200";
            // other results pass through unchanged.
            if (data != null && data.code == "200") {
                data.msg = "Kích hoạt thành công"
            }
        }
        viewModel.setNameResult.postValue(value as Resource<SimpleResponse?>)
    }
}
