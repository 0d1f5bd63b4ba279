/*
 * Writes the Alarm_DetectHumanCar key-value setting for one camera channel through setKeyValue,
 * then reports loading, the returned camera info on success, or an error message to a flow
 * collector.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import kotlinx.coroutines.flow.FlowCollector

class CameraInfoLoader(
    private val repository: CameraRepository,
    private val deviceSerial: String,
    private val channelNo: Int,
    private val detectHumanCar: String
) {
    suspend fun load(emit: FlowCollector<Resource<InfoCameraResponse>>) {
        try {
            emit.emit(Resource.loadingResult())
            // With no access token or a null response, only the loading state is emitted.
            repository.rxPreferences.getAccessToken()?.let {
                val response = repository.apiService.setKeyValue(it, deviceSerial, channelNo, "Alarm_DetectHumanCar",detectHumanCar)
                response?.let { info -> emit.emit(Resource.successResult(info)) }
            }
        } catch (e: Exception) {
            if (!e.message.isNullOrEmpty()) {
                emit.emit(Resource.errorResult(e.localizedMessage.toString()))
            } else {
                emit.emit(Resource.errorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }
}
