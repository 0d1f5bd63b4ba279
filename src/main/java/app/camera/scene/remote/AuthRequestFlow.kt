/*
 * Sends a JSON string built by the caller to sendOtp on the repository's auth API, emitting
 * loading, then success with the response or an error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.register.RegisterResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AuthRequestFlow(private val json: String, private val repository: UserInfoRepository) {
    suspend fun emitTo(collector: FlowCollector<Resource<RegisterResponse>>) {
        try {
            collector.emit(Resource.LoadingResult())
            // The string is sent as an application/json body as it is and is never parsed here.
            val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
            val response = repository.authApiInterface.sendOtp(requestBody)
            collector.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // Every failure emits an error, and toString always includes the exception's class
            // name, so the text is never empty.
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
