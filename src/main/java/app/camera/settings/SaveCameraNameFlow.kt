/*
 * Emits a loading state, then passes the stored token, serial and name to
 * apiService.disableEncryption and emits a non-null response as a success; a missing token ends it
 * after loading.
 */
package app.camera.settings

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SaveCameraNameFlow(
    private val source: CameraRepository,
    private val serial: String,
    private val name: String
) : suspend (FlowCollector<Resource<SimpleResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<SimpleResponse>>) {
        try {
            collector.emit(Resource.LoadingResult())
            val token = source.rxPreferences.getToken() ?: return
            val response = source.apiService.disableEncryption(token, serial, name)
            if (response != null) collector.emit(Resource.SuccessResult(response))
        } catch (ex: Exception) {
            // An exception with a null or empty message emits an error described by the
            // exception itself, so loading is never the last state the collector sees.
            collector.emit(Resource.ErrorResult(ex.localizedMessage.takeUnless { it.isNullOrEmpty() } ?: ex.toString()))
            ex.printStackTrace()
        }
    }

}
