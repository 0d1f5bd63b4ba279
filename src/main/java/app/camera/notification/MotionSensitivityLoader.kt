/*
 * Sends a set-defence request (isDefence 1 or 0) for one camera and reports progress to a flow collector as
 * Resource values: loading first, then success with the response, or an error message if the call
 * throws.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

class MotionSensitivityLoader(
    private val repository: CameraRepository,
    private val deviceSerial: String,
    private val isDefence: Int
) {
    suspend fun load(emit: FlowCollector<Resource<SimpleResponse>>) {
        try {
            emit.emit(Resource.loadingResult())
            // With no access token, nothing is emitted after loading, and a null response also
            // emits no success.
            repository.rxPreferences.getAccessToken()?.let {
                val response = repository.apiService.setDefence(it, deviceSerial, isDefence)
                response?.let { resultData -> emit.emit(Resource.successResult(resultData)) }
            }
        } catch (e: Exception) {
            emit.error(e)
        }
    }

    private suspend fun FlowCollector<Resource<SimpleResponse>>.error(e: Exception) {
        if (!e.message.isNullOrEmpty()) {
            emit(Resource.errorResult(e.localizedMessage.toString()))
        } else {
            emit(Resource.errorResult(e.toString()))
        }
        e.printStackTrace()
    }
}
