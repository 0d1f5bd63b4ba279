/*
 * Serves as the body of a flow builder for time-zone data. It emits LoadingResult, then, if a
 * token is stored, calls getDeviceInfo for the camera id with the fixed "utc" argument and emits
 * the response as SuccessResult.
 */
package app.camera.settings

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.TimeZoneResponse
import kotlinx.coroutines.flow.FlowCollector

class FetchTimeZoneLambda(
    private val viewModel: CameraRepository,
    private val cameraId: String,
) : suspend (FlowCollector<Resource<TimeZoneResponse>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector<Resource<TimeZoneResponse>>) {
        try {
            emitter.emit(Resource.LoadingResult())
            // No request is made while no token is stored
            val token = viewModel.rxPreferences.getToken()
            token?.let {
                val response = viewModel.apiService.getDeviceInfo(token, cameraId, "utc")
                // When the call returns null, no success or error follows the loading emission.
                if (response != null) {
                    emitter.emit(Resource.SuccessResult(response))
                }
            }
        } catch (e: Exception) {
            // An exception whose message is null or empty emits an ErrorResult carrying the
            // exception's description.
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
