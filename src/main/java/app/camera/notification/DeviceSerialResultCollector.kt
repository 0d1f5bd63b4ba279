/*
 * Flow collector that stores every emitted resource, of any type, as the latest value of the view
 * model's result LiveData.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeviceSerialResultCollector(
    private val viewModel: NotificationCameraViewModel
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        // Setting value directly must happen on the main thread, so collection has to run there.
        viewModel.resultLiveData.value = value
    }
}
