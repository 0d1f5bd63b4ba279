/*
 * Writes the data of each SUCCESS Resource into cameraLiveData. Other statuses and null data are
 * dropped, so the previous value stays.
 */
package app.camera.select

import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel
import com.jalrolix.vht.main.model.home.CameraResponse
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import kotlinx.coroutines.flow.FlowCollector

class CameraCollector<T>(private val viewModel: SettingCameraViewModel): FlowCollector<T> {
    override suspend fun emit(itm: T) {
        (itm as Resource<CameraResponse>).takeIf { it.status == Status.SUCCESS }
            ?.data?.let {
                viewModel.cameraLiveData.value = it
            }
    }
}
