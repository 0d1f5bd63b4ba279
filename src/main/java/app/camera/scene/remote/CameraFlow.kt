/*
 * Serves as a flow builder block that emits loading, lists cameras through the repository's smart
 * home API, and emits the camera response as success.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.CameraResponse
import kotlinx.coroutines.flow.FlowCollector

class CameraFlow(
    private val repository: SmartHomeRepository,
) : suspend (FlowCollector<Resource<CameraResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<CameraResponse>>) =
        try {
            collector.emit(Resource.LoadingResult())
            val response = repository.smartHomeAPI.getCameraList()
            collector.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // Any exception is reported through its toString text rather than propagated.
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()

        }
}
