/*
 * Collects the DEVICE-scoped info attributes for deviceId and forwards every Resource, whatever
 * its status, unchanged to infoAttributeLiveData.
 */
package app.detail.device

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.InfoAttributeResponse
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loader riêng cho thông tin thiết bị (getInfoAttributes).
 */
class DeviceInfoLoader(
    private val viewModel: DetailDeviceViewModel,
    private val deviceId: String
) {
    suspend fun load() {
        viewModel.detailDeviceRepository.getInfoAttributes("DEVICE", deviceId)
            .collect(DeviceInfoCollector(viewModel))
    }

    private class DeviceInfoCollector(
        private val vm: DetailDeviceViewModel
    ) : FlowCollector<Resource<InfoAttributeResponse>> {
        override suspend fun emit(value: Resource<InfoAttributeResponse>) {
            // Sets the LiveData value directly, so collection must happen on the main thread. Each
            // emission replaces the previous one.
            vm.infoAttributeLiveData.value = value
        }
    }
}
