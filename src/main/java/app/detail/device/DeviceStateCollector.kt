/*
 * Bridges a flow into LiveData by passing each emitted Resource to the view model's
 * deviceDataLiveData.
 */
package app.detail.device

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeviceStateCollector(private val viewModel: DetailDeviceViewModel) : FlowCollector<Resource<DeviceDataResponse>> {
    override suspend fun emit(value: Resource<DeviceDataResponse>) {
        viewModel.deviceDataLiveData.setValue(value)
    }
}
