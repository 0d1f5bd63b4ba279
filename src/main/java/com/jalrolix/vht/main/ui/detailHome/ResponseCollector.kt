/*
 * Writes each value emitted by the flow into the view model's historyLiveData, cast to a Resource
 * of HistoryResponse.
 */
package com.jalrolix.vht.main.ui.detailHome

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.HistoryResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseCollector<T>(val viewModel: DetailDeviceViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.historyLiveData.value = (value as Resource<HistoryResponse>)
    }
}
