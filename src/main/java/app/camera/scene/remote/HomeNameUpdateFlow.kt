/*
 * Renames a home: it sends a JSON body holding only a name field to updateOrganization for homeId,
 * and tells the collector first loading, then success with the returned HomeResponse, or an error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.HomeResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class HomeNameUpdateFlow(
    private val userName: String,
    private val holder: OrganizationRepository,
    private val homeId: String
) {
    suspend fun emitTo(collector: FlowCollector<Resource<HomeResponse>>) {
        try {
            collector.emit(Resource.LoadingResult())
            val jsonObject = JSONObject()
            jsonObject.put("name", userName)
            // userName is put into a JSON object and sent as an application/json body, so Home 1
            // gives {"name":"Home 1"}.
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val response = holder.apiInterface.updateOrganization(homeId, requestBody)
            collector.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // If the exception's message is null or empty, the exception's string form is emitted
            // as the error after loading, and the stack trace is still printed.
            if (!e.message.isNullOrEmpty()) {
                collector.emit(Resource.ErrorResult(e.localizedMessage.toString()))
            } else {
                collector.emit(Resource.ErrorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }
}
