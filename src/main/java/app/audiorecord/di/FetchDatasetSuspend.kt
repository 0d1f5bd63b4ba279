/*
 * Runs one dataset request through the view model's repository and passes every Resource the flow
 * emits to actionResult, in emission order. The call suspends until the flow completes.
 */
package app.audiorecord.di

import app.ui.resource.Resource
import app.camera.scene.remote.DatasetFlow
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.model.dataset.DatasetRequest
import com.jalrolix.vht.main.ui.audio_record.AudioRecordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers

class FetchDatasetSuspend(
    private val viewModel: AudioRecordViewModel,
    private val request: DatasetRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.datasetRepository
        val datasetFlow = flow(DatasetFlow(repository, request))
        // Building the flow does nothing on its own. The DatasetFlow body runs only when collect
        // starts below, and it runs again on every invocation, with Dispatchers.IO applied through
        // withDispatcher.
        val flow =
            CoroutineUtils.withDispatcher(datasetFlow, Dispatchers.IO)
        // Hand every emitted result to the view model's LiveData
        flow.collect(object : FlowCollector<Resource<Any>> {
            override suspend fun emit(value: Resource<Any>) {
                viewModel.actionResult.postValue(value)
            }
        })
    }
}
