/*
 * Sends one batch delete for all given event ids as a JSON body of the form {"listEventIds":
 * [...]} and wraps the outcome in a Resource.
 */
package app.event.action

import android.util.Log
import app.ui.resource.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class DeleteEventAction(
    private val eventIds: List<String>,
    private val repository: EventRepository
) {
    suspend operator fun invoke(): Resource<Boolean> {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("listEventIds", JSONArray(eventIds))

            val body = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val response = repository.apiInterface.deleteListSystemEvent(body)
            Log.d("TAG", "deleteEvent: ${response.body()}")
            // An HTTP error status still gives SuccessResult(false). ErrorResult appears only when
            // building or sending the request throws, and a null message becomes an empty string.
            return Resource.SuccessResult(response.isSuccessful)
        } catch (e: Exception) {
            return Resource.ErrorResult(e.message ?: "")
        }
    }
}
