/*
 * Fetches the structure data through the view model's repository and forwards each emitted
 * Resource to structureLiveData. The call suspends until the flow finishes.
 */
package app.audiorecord.di

import app.ui.resource.Resource
import app.camera.scene.remote.StructureFetchFlow
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.main.ui.audio_record.AudioRecordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers

class FetchLabelsSuspend(
    private val viewModel: AudioRecordViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.datasetRepository
        val structureFetchFlow = flow { StructureFetchFlow(repository).emitTo(this) }
        // The StructureFetchFlow body runs only once collect starts below, once per invocation,
        // wrapped by withDispatcher with Dispatchers.IO.
        val flow =
            CoroutineUtils.withDispatcher(structureFetchFlow, Dispatchers.IO)
        // Hand every emitted result to the view model's LiveData
        flow.collect(object : FlowCollector<Resource<com.jalrolix.vht.main.model.dataset.StructureResponse>> {
            override suspend fun emit(value: Resource<com.jalrolix.vht.main.model.dataset.StructureResponse>) {
                viewModel.structureLiveData.postValue(value)
            }
        })
    }
}
