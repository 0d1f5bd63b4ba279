/*
 * Sends a JSON body holding only the given name to the supplied endpoint through
 * the main API's updateDevice. It reports loading first, then success with the raw response, or an error
 * with the exception text.
 */
package app.camera.scene.remote

import app.ui.resource.Resource.ErrorResult
import app.ui.resource.Resource.LoadingResult
import app.ui.resource.Resource
import app.ui.resource.Resource.SuccessResult
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CreateNamedItemLambda(private val name : String, private val repository: DeviceRepository, private val endpoint : String) {
    suspend fun invoke(flow : FlowCollector<Resource<*>>) {
        try {
            flow.emit(LoadingResult())
            val jsonObject = JSONObject()
            jsonObject.put("name", name)
            // The body has no media type; for name "Kitchen" its content is {"name":"Kitchen"}.
            val body = jsonObject.toString().toRequestBody(null)
            val response = repository.apiInterface.updateDevice(endpoint, body)
            flow.emit(SuccessResult(response))
        } catch (e: Exception) {
            flow.emit(ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }

}
