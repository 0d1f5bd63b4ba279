/*
 * Sends an empty JSON body to setReadAllSystemEvent on the repository's apiInterface and returns
 * response.body() as a success Resource, or the status message as an error Resource when the
 * status is not successful. Any exception becomes an error Resource instead of being thrown.
 */
package app.event.action

import android.util.Log
import app.ui.resource.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class ReadAllEventAltRequest constructor(
    private val repository: EventRepository
) {
    suspend operator fun invoke(): Resource<Boolean> {
        return try {

            // Nothing is put into the object, so the request body is exactly {}.
            val json = JSONObject()
            val body =
                RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
            val response = repository.apiInterface.setReadAllSystemEvent(
                body
            )
            Log.d("TAG", "setReadAllEvent: " + response.body())
            if (response.isSuccessful) Resource.SuccessResult(response.body())
            else Resource.ErrorResult(response.message())
        } catch (e: Exception) {
            // A null exception message is passed on as an empty string.
            Resource.ErrorResult(e.message ?: "")
        }
    }
}
