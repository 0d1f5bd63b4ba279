/*
 * Collects the history flow for deviceId and forwards every Resource, whatever its status,
 * unchanged to historyPageLiveData.
 */
package app.detail.device

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.HistoryResponse
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loader riêng cho lịch sử thiết bị (getDeviceHistory).
 */
class DeviceFlowLoader(
    private val viewModel: DetailDeviceViewModel,
    private val deviceId: String
) {
    suspend fun load() {
        viewModel.detailDeviceRepository.getDeviceHistory(deviceId)
            .collect(DeviceFlowCollector(viewModel))
    }

    private class DeviceFlowCollector(
        private val vm: DetailDeviceViewModel
    ) : FlowCollector<Resource<HistoryResponse>> {
        override suspend fun emit(value: Resource<HistoryResponse>) {
            // Sets the LiveData value directly, so collection must happen on the main thread. Each
            // emission replaces the previous one.
            vm.historyPageLiveData.value = value
        }
    }
}
