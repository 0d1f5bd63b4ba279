/*
 * Sends the eventId given at construction to setReadAIEvent and returns response.body() as a success
 * Resource when the response is successful, otherwise an error Resource with the response message.
 * Any exception becomes an error Resource with its message, or an empty string if the
 * message is null.
 */
package app.event.action

import android.util.Log
import app.ui.resource.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class ReadEventRequest constructor(
    private val eventId: String,
    private val repository: EventRepository
) {
    suspend operator fun invoke(): Resource<Boolean> {
        return try {

            val json = JSONObject()
            // The eventId is sent as a JSON string. For example, eventId "42" gives the body
            // {"eventId":"42"}.
            json.put("eventId", eventId)
            val body =
                RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
            val response = repository.apiInterface.setReadAIEvent(
                body
            )
            Log.d("TAG", "setReadEvent: " + response.body())
            if (!response.isSuccessful) {
                return Resource.ErrorResult(response.message() ?: "")
            }
            Resource.SuccessResult(response.body())
        } catch (e: Exception) {
            Resource.ErrorResult(e.message ?: "")
        }
    }
}
