/*
 * Flow body that emits Loading, fetches the device detail with the stored access token, and emits
 * Success with the response.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.device.model.camera.DetailDeviceCameraResponse
import kotlinx.coroutines.flow.FlowCollector

class LoadCameraDataCoroutine(
    private val viewModel: CameraRepository,
    private val deviceSerial: String,
) : suspend (FlowCollector<Resource<CameraDataResponse<DetailDeviceCameraResponse>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<CameraDataResponse<DetailDeviceCameraResponse>>>) {
        try {
            collector.emit(Resource.LoadingResult())
            // A missing token or a null response ends the flow after Loading alone, with no
            // Success or Error.
            val token = viewModel.rxPreferences.getAccessToken() ?: return
            val response: CameraDataResponse<DetailDeviceCameraResponse> =
                viewModel.apiService.getDeviceDetail(token, deviceSerial)
                    ?: return
            collector.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // Error is always emitted; the emitted text is localizedMessage, or the exception
            // itself when there is no message.
            collector.emit(Resource.ErrorResult(e.localizedMessage ?: e.toString()))
            e.printStackTrace()
        }
    }
}
