/*
 * Renames a camera. invoke emits loading, wraps the new name in a JSON body with one field, and
 * sends it with the camera id to the device update endpoint. It then emits the response as
 * success.
 */
package app.camera.cloud

import app.ui.resource.Resource.ErrorResult
import app.ui.resource.Resource.LoadingResult
import app.ui.resource.Resource
import app.ui.resource.Resource.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SendCameraNameCoroutine(
    private val name: String,
    private val repository: CameraRepository,
    private val cameraId: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Any?>>,
    ) {
        try {
            collector.emit(LoadingResult())
            val json = JSONObject().apply {
                put("name", name)
            }.toString().toRequestBody(
                "application/json".toMediaTypeOrNull()
            )
            val response =
                repository.apiInterface.updateCameraDevice(cameraId, json)
            collector.emit(SuccessResult(response))
        } catch (e: Exception) {
            // The error text is e.toString(), which holds the exception class name plus its
            // message, and the stack trace is printed too.
            collector.emit(ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
