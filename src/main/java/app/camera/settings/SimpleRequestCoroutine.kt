/*
 * Emits to a flow collector the states of a deleteDevice call: Loading first, then the call with
 * the serial and device id, then Success carrying its response.
 */
package app.camera.settings

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SimpleRequestCoroutine(

    private val repository: CameraRepository,

    private val deviceSerial: String,

    private val deviceId: String

) : suspend (FlowCollector<Resource<SimpleResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<SimpleResponse>>) {
        // Exceptions are caught, so the body returns normally; one with a null or empty message
        // emits an Error built from the exception itself.
        try {
            collector.emit(Resource.LoadingResult())

            val response = repository.apiService.deleteDevice(deviceSerial, deviceId)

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
