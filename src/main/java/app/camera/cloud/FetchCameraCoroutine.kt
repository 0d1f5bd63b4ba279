/*
 * Calls the delete endpoint for the given camera id, emitting loading first. It then emits the raw
 * response as success, or the exception message as an error, with empty text when there is none.
 */
package app.camera.cloud

import app.ui.resource.Resource.ErrorResult
import app.ui.resource.Resource.LoadingResult
import app.ui.resource.Resource
import app.ui.resource.Resource.SuccessResult
import kotlinx.coroutines.flow.FlowCollector

class FetchCameraCoroutine(
    private val repository: CameraRepository,
    private val cameraId: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Any?>>,
    ) {
        try {
            collector.emit(LoadingResult())
            val response = repository.apiInterface.deleteCameraFromHome(cameraId)
            collector.emit(SuccessResult(response))
        } catch (e: Exception) {
            collector.emit(ErrorResult(e.message.orEmpty()))
        }
    }
}
