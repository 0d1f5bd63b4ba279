/*
 * Sends a password change request and reports its progress to a flow collector. The old and new
 * passwords are sent as a JSON request body, and the server's response is wrapped in a success
 * result.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class ChangePasswordFlow(
    private val oldPassword: String,
    private val newPassword: String,
    private val repository: UserInfoRepository
) : suspend (FlowCollector<Resource<Any>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Resource<Any>>) {
        collector.emit(Resource.LoadingResult())
        try {
            // The body is built by hand; with old "a" and new "b" it becomes the JSON text
            // {"old_password":"a","new_password":"b"}.
            val jsonObject = JSONObject()
            jsonObject.put("old_password", oldPassword)
            jsonObject.put("new_password", newPassword)
            val requestBody =
                RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())

            val response = repository.apiInterface.changedPasswordUser(requestBody)
            collector.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // If the exception has a null or empty message, the exception's own description is
            // emitted as the error instead.
            if(!e.message.isNullOrEmpty()){
                collector.emit(Resource.ErrorResult(e.localizedMessage.toString()))
            } else {
                collector.emit(Resource.ErrorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }
}
