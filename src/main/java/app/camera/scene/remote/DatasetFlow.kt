/*
 * Submits a dataset creation request through the holder's API interface. It emits a loading state,
 * then the result or an error string.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.dataset.DatasetRequest
import kotlinx.coroutines.flow.FlowCollector

class DatasetFlow(private val repository: ApiHolder, private val request: DatasetRequest) : suspend (FlowCollector<Resource<Any>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Resource<Any>>) {
        collector.emit(Resource.LoadingResult())
        try {
            val res = repository.apiInterface.createAssistant(request)
            collector.emit(Resource.SuccessResult(res))
        } catch (e: Exception) {
            // Unlike the sibling flows, this one does not print the stack trace on failure.
            collector.emit(Resource.ErrorResult(e.toString()))
        }
    }
}
