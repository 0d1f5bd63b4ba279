/*
 * Wraps one update call so the collecting flow sees Loading, then either Success holding the API
 * response or Error holding the exception text; the body is a JSON object with only a name field,
 * posted to the given path.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Send a JSON request body that holds only the name.
 */
class PostNamedJsonCall(
    private val name: String?,
    private val client: EntityRepository,
    private val path: String,
) : suspend (FlowCollector<Resource<Any>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Resource<Any>>) {
        try {
            collector.apply {
                emit(Resource.LoadingResult())
                val jsonObject = JSONObject()
                // With org.json a null name drops the key, so the body becomes an empty object.
                jsonObject.put("name", name)
                val responseResult = client.apiInterface.updateDevice(
                    path,
                    jsonObject.toString().toRequestBody()
                )
                emit(Resource.SuccessResult(responseResult))
            }
        } catch (e: Exception) {
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
