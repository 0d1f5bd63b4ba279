/*
 * Emits a loading state, then calls deleteOrganization on the repository's smartHomeAPI with the
 * held deviceId and emits the response as success; any exception becomes an error holding its
 * text, with the stack trace printed.
 */
package app.camera.scene.remote

import app.ui.resource.Resource.ErrorResult
import app.ui.resource.Resource.LoadingResult
import app.ui.resource.Resource
import app.ui.resource.Resource.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class FetchDeviceLambda (private val repository : HomeRepository, private val deviceId : String) :
    suspend (FlowCollector<Resource<Response<Unit>>>) -> Unit {
    override suspend fun invoke(flow : FlowCollector<Resource<Response<Unit>>>) {
        try {
            flow.emit(LoadingResult())
            val response = repository.smartHomeAPI.deleteOrganization(deviceId)
            flow.emit(SuccessResult(response))
        } catch (e: Exception) {
            flow.emit(ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }

}
