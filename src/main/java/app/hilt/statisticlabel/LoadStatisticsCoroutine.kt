/*
 * Loads dataset statistics by building a flow from the view model's dataset repository, running it
 * with flowOn, and collecting it. The nested collector pushes each emitted value into the view
 * model's statistics holder in order, so observers of that holder see every result. invoke
 * suspends until the flow completes.
 */
package app.hilt.statisticlabel

import app.camera.scene.remote.DatasetStatisticFlow
import app.hilt.tutorial.CoroutineUtils
import app.ui.resource.Resource

import com.jalrolix.vht.main.model.dataset.DatasetStatisticResponse
import com.jalrolix.vht.main.ui.statistic_label.StatisticLabelViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class LoadStatisticsCoroutine(
    private val viewModel: StatisticLabelViewModel
) {
    // Fetches the dataset statistics on a background dispatcher and forwards every result to the view model
    suspend operator fun invoke() {
        CoroutineUtils.flowOn(flow { DatasetStatisticFlow(viewModel.datasetRepository).run { invoke() } }, Dispatchers.IO)
            .collect(StatisticLabelCollector(viewModel))
    }

    class StatisticLabelCollector(
        private val viewModel: StatisticLabelViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast checks only that the value is a Resource, because the generic argument is
            // erased.
            withContext(Dispatchers.Main) {
                viewModel.statistics.value = value as Resource<DatasetStatisticResponse>
            }
        }
    }
}
