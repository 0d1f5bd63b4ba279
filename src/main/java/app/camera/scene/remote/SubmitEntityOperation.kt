/*
 * Serializes an EntityRequest with Gson and posts it through createAttributes, emitting loading,
 * then success, or an error state built from the exception's toString.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.google.gson.Gson
import com.jalrolix.vht.main.model.home.EntityRequest
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SubmitEntityOperation(private val request: EntityRequest, private val source: EntityRepository) : suspend (FlowCollector<Resource<Any>>) -> Unit {
    override suspend operator fun invoke(state: FlowCollector<Resource<Any>>) {
        try {
            state.emit(Resource.LoadingResult())
            val requestBody: RequestBody =
                Gson().toJson(request).toRequestBody()
            source.apiInterface.createAttributes(requestBody)
            // The response is discarded; success carries a new empty Any, so collectors learn only
            // that the call returned.
            state.emit(Resource.SuccessResult(Any()))
        } catch (e: Exception) {
            state.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
