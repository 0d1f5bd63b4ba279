/*
 * Emits the states of a deleteDeviceById call for one device serial: Loading first, then Success
 * with its response.
 */
package app.camera.settings

import app.ui.resource.Resource
import core.smart.home.main.di.Endpoints
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class FetchDataCoroutine(

    private val repository: CameraRepository,

    private val deviceSerial: String

) : suspend (FlowCollector<Resource<Response<*>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Response<*>>>) {
        // Same handling as SimpleRequestCoroutine: exceptions are caught and produce an Error,
        // built from the exception itself when it has no message.
        try {
            collector.emit(Resource.LoadingResult())

            val response = repository.apiService.deleteDeviceById(Endpoints.get("api.devices") + "/" + deviceSerial)

            collector.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            if (!e.message.isNullOrEmpty()) {
                collector.emit(Resource.ErrorResult(e.localizedMessage.toString()))
            } else {
                collector.emit(Resource.ErrorResult(e.toString()))
            }

            e.printStackTrace()
        }
    }
}
