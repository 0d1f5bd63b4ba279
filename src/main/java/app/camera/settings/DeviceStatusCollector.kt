/*
 * Posts every fetchCameraData emission to the view model's cameraListResult LiveData, whatever its
 * status. postValue accepts calls from any thread, and the cast only makes the data type nullable.
 */
package app.camera.settings

import app.ui.resource.Resource
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeviceStatusCollector(private val viewModel: SettingCameraViewModel) : FlowCollector<Resource<CameraDataResponse<List<DetailDeviceCameraResponse>>>> {
    override suspend fun emit(value: Resource<CameraDataResponse<List<DetailDeviceCameraResponse>>>) {
        viewModel.cameraListResult.postValue(value as Resource<CameraDataResponse<List<DetailDeviceCameraResponse>?>>)
    }
}
