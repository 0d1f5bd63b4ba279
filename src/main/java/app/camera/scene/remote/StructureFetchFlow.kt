/*
 * Fetches the dataset structure through the ApiHolder's MainApi and emits loading, then success
 * with the response, or an error with the exception's toString text.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.dataset.StructureResponse
import kotlinx.coroutines.flow.FlowCollector

class StructureFetchFlow(private val structureApi: ApiHolder) {
    suspend fun emitTo(collector: FlowCollector<Resource<StructureResponse>>) {
        try {
            collector.emit(Resource.LoadingResult())
            val response = structureApi.apiInterface.getStructureAssistant()
            collector.emit(Resource.SuccessResult(response))
        } catch (exception: Exception) {
            collector.emit(Resource.ErrorResult(exception.toString()))
        }
    }
}
