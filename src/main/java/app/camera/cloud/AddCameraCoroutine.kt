/*
 * Registers a camera with the backend. invoke emits a loading state, turns the request fields into
 * a JSON body, and sends it through the repository's API interface. It then emits the response as
 * success, or the exception message as an error.
 */
package app.camera.cloud

import com.jalrolix.vht.main.model.home.CameraInfoRequest
import app.ui.resource.Resource.ErrorResult
import app.ui.resource.Resource.LoadingResult
import app.ui.resource.Resource
import app.ui.resource.Resource.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AddCameraCoroutine(
    private val cameraInfo: CameraInfoRequest?,
    private val repository: CameraRepository,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Any?>>,
    ) {
        try {
            collector.emit(LoadingResult())

            // With org.json, putting a null value removes the key. A null cameraInfo or a null
            // field is therefore left out of the body rather than sent as null.
            val json = JSONObject().apply {
                put("name", cameraInfo?.name)
                put("cameraSerial", cameraInfo?.cameraSerial)
                put("orgId", cameraInfo?.orgId)
                put("cameraManufacturer", cameraInfo?.cameraManufacturer)
                put("cameraModel", cameraInfo?.cameraModel)
                put("cameraVerificationCode", cameraInfo?.cameraVerificationCode)
            }.toString().toRequestBody(
                "application/json".toMediaTypeOrNull()
            )

            val response = repository.apiInterface.addCameraDevice(json)
            collector.emit(SuccessResult(response))
        } catch (e: Exception) {
            // Any failure, whether building the body or making the call, ends here; a null message
            // becomes an empty string.
            collector.emit(ErrorResult(e.message.orEmpty()))
        }
    }
}
