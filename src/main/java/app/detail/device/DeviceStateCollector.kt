/*
 * Bridges a flow into LiveData by passing each emitted Resource to the view model's
 * deviceDataLiveData.
 */
package app.detail.device

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeviceStateCollector(private val viewModel: DetailDeviceViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        viewModel.deviceDataLiveData.setValue(value)
    }
}
