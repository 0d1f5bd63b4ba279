/*
 * Emits a loading state, then sends the stored token, serial, day format and time zone to
 * apiService.setPtzMirror, and emits a non-null response as a success.
 */
package app.camera.settings

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SetTimeSettingFlow(
    private val source: CameraRepository,
    private val serial: String,
    private val dayFormat: Int,
    private val timeZone: Int
) : suspend (FlowCollector<Resource<SimpleResponse>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<SimpleResponse>>) {
        try {
            collector.emit(Resource.LoadingResult())
            val token = source.rxPreferences.getToken() ?: return
            val response = source.apiService.setPtzMirror(token, serial, dayFormat, timeZone)
            if (response != null) collector.emit(Resource.SuccessResult(response))
        } catch (ex: Exception) {
            // The error text comes from localizedMessage, or the exception itself when that is empty;
            // the stack trace is printed in every case.
            collector.emit(Resource.ErrorResult(ex.localizedMessage.takeUnless { it.isNullOrEmpty() } ?: ex.toString()))
            ex.printStackTrace()
        }
    }

}
