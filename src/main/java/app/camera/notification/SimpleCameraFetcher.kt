/*
 * Sends an algorithm config change for one camera channel. Results go to a collector: loading
 * first, then the response, or the exception's localized message on failure.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

class SimpleCameraFetcher(
    private val repository: CameraRepository,
    private val deviceSerial: String,
    private val channelNo: Int,
    private val mode: Int
) {

    suspend fun fetch(collector: FlowCollector<Resource<SimpleResponse>>) {

        try {
            collector.emit(Resource.LoadingResult())
            // A missing access token ends the call silently after the loading emit.
            val token = repository.rxPreferences.getAccessToken() ?: return
            // The fourth argument is always 0; only serial, channel and mode come from the
            // fetcher.
            val res = repository.apiService.setAlgorithmConfig(
                token,
                deviceSerial,
                channelNo,
                0, mode
            )

            if (res != null) {
                collector.emit(Resource.SuccessResult(res))
            }
        } catch (e: Exception) {
            // Exceptions with no message emit the exception's string form instead, and the
            // stack trace is still printed.
            if (!e.message.isNullOrEmpty()) {
                collector.emit(Resource.ErrorResult(e.localizedMessage.toString()))
            } else {
                collector.emit(Resource.ErrorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }
}
