/*
 * Saves a defence plan for one camera channel by calling setDefencePlan with the schedule, the
 * detection settings and the interval, and emits loading, then success or an error, to the given
 * flow collector.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

class SimpleSettingSaver(
    private val repository: CameraRepository,
    private val deviceSerial: String,
    private val channelNo: Int,
    private val schedule: String,
    private val detection: String,
    private val detectionParam: String,
    private val detectionInterval: Int
) {
    suspend fun save(emit: FlowCollector<Resource<SimpleResponse>>) {
        try {
            emit.emit(Resource.loadingResult())
            // A missing access token skips the request, which leaves loading as the last emitted
            // state.
            repository.rxPreferences.getAccessToken()?.let { token ->
                val response = repository.apiService.setDefencePlan(
                    token,
                    deviceSerial,
                    channelNo,
                    schedule,
                    detection,
                    detectionParam,
                    detectionInterval
                )
                response?.let { emit.emit(Resource.successResult(it)) }
            }
        } catch (e: Exception) {
            // An exception with a null or empty message emits an error Resource carrying the
            // exception's description, and the stack trace is printed either way.
            if (!e.message.isNullOrEmpty()) {
                emit.emit(Resource.errorResult(e.localizedMessage.toString()))
            } else {
                emit.emit(Resource.errorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }
}
