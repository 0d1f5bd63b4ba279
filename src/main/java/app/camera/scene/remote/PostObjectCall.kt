/*
 * Sends a raw string body to closeAccount and maps the reply's error code: zero emits Success with
 * dataResponse and then clears the repository's preferences, while any other code emits Error with
 * the reply's msg.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody.Companion.toRequestBody

class PostObjectCall(
    private val source: RegisterRepository,
    private val requestBody: String,
) {
    suspend fun execute(collector: FlowCollector<Any>) {
        try {
            collector.emit(Resource.LoadingResult())
            val params = requestBody.toRequestBody()
            val response = source.apiInterface.closeAccount(params)

            if (response.error == 0) {
                val savedData = response.dataResponse
                collector.emit(Resource.SuccessResult(savedData))
                // Runs only after Success is emitted, so a non-zero code or a thrown exception
                // leaves preferences untouched.
                source.rxPreferences.clear()
            } else if (response.error != 0) {
                collector.emit(Resource.ErrorResult(response.msg))
            }
        } catch (e: Exception) {
            collector.emit(Resource.ErrorResult(e.toString()))
        }
    }
}
