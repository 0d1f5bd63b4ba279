/*
 * Updates an entity's attribute values through the main API. The request is serialized to JSON and
 * sent with the entity's type and id, and the collector receives loading, then success or an
 * error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.google.gson.Gson
import com.jalrolix.vht.main.model.home.EntityRequest
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class DeviceRequestCoroutine(private val request: EntityRequest, private val repository: HomeRepository) {

    suspend operator fun invoke(collect: FlowCollector<Resource<*>>) {
        try {
            collect.emit(Resource.LoadingResult())

            val jsonObject = Gson().toJson(request)
            // Tagging the body as JSON lets the server parse the serialized request.
            val str = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())

            val response = repository.smartHomeAPI.updateAttributeValues(str, request.entityType, request.entityId)

            collect.emit(Resource.SuccessResult(data = response))
        } catch (e: Exception) {
            collect.emit(Resource.ErrorResult(message = e.toString()))
            e.printStackTrace()
        }
    }
}
