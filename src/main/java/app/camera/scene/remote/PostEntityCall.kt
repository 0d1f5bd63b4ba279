/*
 * Serializes an EntityRequest with Gson and posts it to createAttributes, emitting Loading, then
 * Success with the reply or Error with the exception text.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.google.gson.Gson
import com.jalrolix.vht.main.model.home.EntityRequest
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Post an entity request as a JSON body.
 */
class PostEntityCall(
    private val request: EntityRequest,
    private val client: HomeRepository,
) {
    suspend fun execute(collector: FlowCollector<Any>) {
        try {
            collector.apply {
                emit(Resource.LoadingResult())
                val body = Gson().toJson(request)
                // The body carries an explicit application/json type, unlike the bare
                // toRequestBody calls elsewhere in this package, which attach no content type.
                val postBody = RequestBody.create("application/json".toMediaTypeOrNull(), body.toString())
                val r = client.smartHomeAPI.createAttributes(postBody)
                emit(Resource.SuccessResult(r))
            }
        } catch (e: Exception) {
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
