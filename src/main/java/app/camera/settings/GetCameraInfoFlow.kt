/*
 * Emits a loading state, then calls apiService.enableEncryption with the stored token and serial,
 * and emits a non-null response as a success.
 */
package app.camera.settings

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetCameraInfoFlow(
    private val source: CameraRepository,
    private val serial: String
) : suspend (FlowCollector<Resource<SimpleResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<SimpleResponse>>) {
        try {
            collector.emit(Resource.LoadingResult())
            // With no token the block returns after the loading emission, so the flow completes
            // with neither a result nor an error.
            val token = source.rxPreferences.getToken() ?: return
            val response = source.apiService.enableEncryption(token, serial)
            if (response != null) collector.emit(Resource.SuccessResult(response))
        } catch (ex: Exception) {
            collector.emit(Resource.ErrorResult(ex.localizedMessage.takeUnless { it.isNullOrEmpty() } ?: ex.toString()))
            ex.printStackTrace()
        }
    }

}
