/*
 * Reads the stored connect id, wraps it in a SharedCameraRequest, asks the smart home API for
 * shared cameras, and emits loading, then success or an error state.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.SharedCameraRequest
import com.jalrolix.vht.main.model.home.SharingCameraResponse
import kotlinx.coroutines.flow.FlowCollector

class SharedCameraFlow(
    private val repository: SmartHomeRepository,
) : suspend (FlowCollector<Resource<SharingCameraResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<SharingCameraResponse>>) =
        try {
            collector.emit(Resource.LoadingResult())
            // The read happens inside the try, so a failure here is emitted as an error just like
            // a failed request.
            val connectId = repository.rxPreferences.getConnectId()
            val response =
                repository.smartHomeAPI.getListShareByOther(SharedCameraRequest(connectId))
            collector.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // Collectors get the exception text and the flow ends without throwing.
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()

        }
}
