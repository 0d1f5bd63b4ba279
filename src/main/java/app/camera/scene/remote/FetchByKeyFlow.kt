/*
 * Emits a loading state, then calls the API service's deleteEvent with the key and emits its
 * response as success; any exception becomes an error state instead.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class FetchByKeyFlow(private val repository: SceneRepository, private val key: String) :
    suspend (FlowCollector<Resource<Response<*>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Response<*>>>) =
        try {
            collector.emit(Resource.LoadingResult())
            val response = repository.apiInterface.deleteSchedule(key)
            collector.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // The exception is not rethrown, so a collector sees the error state and the flow then
            // completes normally.
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
}
