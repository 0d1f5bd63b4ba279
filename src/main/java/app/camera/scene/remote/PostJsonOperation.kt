/*
 * Sends a JSON string as the body of updateSelfUser, emitting loading, then the raw Retrofit
 * response as success, or an error state when building or sending throws.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

class PostJsonOperation(private val json: String, private val source: UserInfoRepository) : suspend (FlowCollector<Resource<Response<*>>>) -> Unit {
    override suspend operator fun invoke(state: FlowCollector<Resource<Response<*>>>) {
        try {
            state.emit(Resource.LoadingResult())
            // Wraps the string unchanged with an application/json media type; no validation
            // happens here.
            val body: RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json)
            state.emit(Resource.SuccessResult(source.apiInterface.changedInfoUser(body)))
        } catch (e: Exception) {
            if (!e.message.isNullOrEmpty()) {
                state.emit(Resource.ErrorResult(e.localizedMessage.toString()))
            } else {
                state.emit(Resource.ErrorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }
}
