/*
 * Deletes events by id through the repository's API in one JSON request and reports the outcome as
 * a Resource instead of throwing.
 */
package app.event.action

import android.util.Log
import app.ui.resource.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class DeleteEventsSuspend(
    private val eventIds: List<String>,
    private val eventRepository: EventRepository
) {
    suspend operator fun invoke(): Resource<Boolean> {
        return try {
            val jsonObject = JSONObject()
            // The request body has the form {"listEventIds": ["id1", "id2"]}.
            jsonObject.put("listEventIds", JSONArray(eventIds))
            val body = RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())

            val response = eventRepository.apiInterface.deleteListAIEvent(body)
            Log.d("TAG", "deleteEvent: ${response.body()}")
            // A response with a non-2xx status still yields SuccessResult(false), not ErrorResult.
            Resource.SuccessResult(response.isSuccessful)
        } catch (ex: Exception) {
            // Any exception, such as a network failure, becomes ErrorResult with its message, or
            // an empty string when there is none.
            Resource.ErrorResult(ex.message ?: "")
        }
    }
}
