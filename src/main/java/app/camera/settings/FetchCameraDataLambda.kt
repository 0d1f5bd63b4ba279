/*
 * Serves as the body of a flow builder for camera data. It emits LoadingResult, then, if a token
 * is stored, calls getDeviceList for the camera id and emits the response as SuccessResult.
 */
package app.camera.settings

import app.ui.resource.Resource
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchCameraDataLambda(
    private val viewModel: CameraRepository,
    private val cameraId: String,
) : suspend (FlowCollector<Resource<CameraDataResponse<List<DetailDeviceCameraResponse>>>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Resource<CameraDataResponse<List<DetailDeviceCameraResponse>>>>) {
        try {
            emitter.emit(Resource.LoadingResult())
            // No request is made while no token is stored
            val token = viewModel.rxPreferences.getToken()
            token?.let {
                val response = viewModel.apiService.getDeviceList(token, cameraId)
                // A null response emits nothing further, so collectors stay at the loading state.
                if (response != null) {
                    emitter.emit(Resource.SuccessResult(response))
                }
            }
        } catch (e: Exception) {
            // An exception becomes an ErrorResult, its text taken from localizedMessage, or from
            // the exception itself when it has no message.
            if (e.message.isNullOrEmpty().not()) {
                emitter.emit(
                    Resource.ErrorResult(
                        e.localizedMessage.toString()
                    )
                )
            } else {
                emitter.emit(Resource.ErrorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }
}
