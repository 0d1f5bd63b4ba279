/*
 * Handles each result from loadHistory. On success it stores the raw histories, keeps only entries
 * with a lock or motion value, and publishes the detail. It may also publish a battery level.
 */
package com.jalrolix.vht.main.ui.detailHome

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.home.DetailInforDeviceResponse
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryCollector(
    private val viewModel: DetailDeviceViewModel,
    private val isRefresh: Boolean
) : FlowCollector<Resource<DetailInforDeviceResponse>> {
    override suspend fun emit(value: Resource<DetailInforDeviceResponse>) {
        if (value.status == ResourceStatus.SUCCESS) {
            val detail = value.data ?: return
            viewModel.historiesLiveData.value = detail.histories
            // For an empty list this gives -1, which loadHistory never reads because it checks for
            // emptiness first.
            viewModel.selectedHistoryIndex = detail.histories.size - 1
            detail.histories = viewModel.parseHistoryRequests(detail.histories).filter { it.dataRequest.params.lock != -1 || it.dataRequest.params.motion != -1 }.toMutableList()
            viewModel.detailInfoLiveData.value = Resource.SuccessResult(detail)

            // On refresh, the battery step runs only after a socket update has set
            // filterEnabledLiveData to true.
            if (isRefresh && viewModel.filterEnabledLiveData.value != true) return
            // Parses the unfiltered list again and takes the battery value from its first entry
            // that has one.
            viewModel.parseHistoryRequests(viewModel.historiesLiveData.value!!).filter { it.dataRequest.params.battery != -1 }.run {
                if (this.isNotEmpty()) {
                    viewModel.batteryLiveData.value = this.first().dataRequest.params.battery
                }
            }
        }
    }
}
