/*
 * Flow collector that stores every emitted resource, as the latest value of the view
 * model's deviceDetail LiveData.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeviceSerialResultCollector(
    private val viewModel: NotificationCameraViewModel
) : FlowCollector<Resource<CameraDataResponse<DetailDeviceCameraResponse>>> {

    override suspend fun emit(value: Resource<CameraDataResponse<DetailDeviceCameraResponse>>) {
        // Setting value directly must happen on the main thread, so collection has to run there.
        viewModel.deviceDetail.value = value
    }
}
