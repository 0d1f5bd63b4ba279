/*
 * Asks the server to turn notifications on or off for one camera, emitting a loading state and
 * then one success or error result to the collector.
 */
package app.camera.cloud

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.camipc.InformationCameraIPCResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class UpdateCameraNotificationLambda(
    private val cameraSerial: String,
    private val notificationEnable: Boolean,
    private val repository: CameraRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<InformationCameraIPCResponse>>) {
        try {
            collector.emit(Resource.LoadingResult())
            val jsonObject = JSONObject().apply {
                put("cameraSerial", cameraSerial)
                put("cameraNotificationEnable", notificationEnable)
            }
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
            val response = repository.apiInterface.updateP2PCamera(body)
            // Only a status of 1 counts as success; any other status emits an error carrying the
            // response's error name.
            if (response.status == 1) {
                collector.emit(Resource.SuccessResult(response))
            } else {
                collector.emit(Resource.ErrorResult(response.errorName))
            }
        } catch (e: Exception) {
            // Thrown exceptions also end as an error, with an empty message when the exception has
            // none.
            collector.emit(Resource.ErrorResult(e.message.orEmpty()))
        }
    }
}
