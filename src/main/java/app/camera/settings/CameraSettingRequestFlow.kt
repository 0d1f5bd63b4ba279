/*
 * Runs one timezone-change request as a flow body: loading first, then success with the server
 * response, or an error if the call throws.
 */
package app.camera.settings

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun CameraSettingRequestFlow(options: FlowCollector<Resource<SimpleResponse>>, cameraRepo: CameraRepository, deviceId: String, ipAddress: String, timezone: Int
) {
    try {
        options.emit(Resource.LoadingResult())


        val bearerToken = cameraRepo.rxPreferences.accessToken()
        // Without an access token no request is sent and only the loading state is emitted.
        if (bearerToken != null) {
            cameraRepo.apiService.setTimezone(
                bearerToken,
                deviceId,
                ipAddress,
                timezone
            )?.let { result ->
                options.emit(Resource.SuccessResult(result))
            }
        }
    } catch (e: Exception) {
        // An exception with a null or empty message emits an error described by the exception.
        options.emit(Resource.ErrorResult(e.localizedMessage?.takeIf { it.isNotEmpty() } ?: e.toString()))
        e.printStackTrace()
    }
}
