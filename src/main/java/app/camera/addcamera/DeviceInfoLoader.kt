/*
 * Looks up a device by serial number and forwards every emitted Resource state to the view model's
 * device result LiveData. load() builds a flow from the search block, runs it, and collects each
 * value through a private collector that posts it.
 */
package app.camera.addcamera

import app.ui.resource.Resource
import com.jalrolix.vht.device.ui.camera.addCamera.AddCameraViewModel
import com.jalrolix.vht.main.model.home.GetDeviceByAttributesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeviceInfoLoader(
    private val viewModel: AddCameraViewModel,
    private val deviceSerial: String
) {
    suspend fun load() {
        val repository = viewModel.repository
        // The flow body searches the device by its serial through the repository
        // flowOn moves only the search work to the IO dispatcher, and collection stays in the
        // caller's context. postValue makes the hand-off to LiveData valid from any thread.
        flow { SearchDeviceBySerialLambda(repository, deviceSerial)(this) }
            .flowOn(Dispatchers.IO)
            .collect(DeviceInfoCollector(viewModel))
    }

    private class DeviceInfoCollector(
        private val viewModel: AddCameraViewModel
    ) : FlowCollector<Resource<GetDeviceByAttributesResponse>> {
        override suspend fun emit(value: Resource<GetDeviceByAttributesResponse>) {
            viewModel.deviceResult.postValue(value)
        }
    }
}
