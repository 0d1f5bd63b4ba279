/*
 * Sends one camera channel's alarm sound mode through the API. Results go to a flow collector:
 * loading first, then the response or the exception's message. Serial, channel and mode are fixed
 * when the fetcher is built.
 */
package app.camera.notification

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import kotlinx.coroutines.flow.FlowCollector

class InfoCameraFetcher(
    private val repository: CameraRepository,
    private val deviceSerial: String,
    private val channelNo: Int,
    private val mode: Int
) {
    suspend fun fetch(collector: FlowCollector<Resource<InfoCameraResponse>>) {

        try {
            collector.emit(Resource.LoadingResult())
            // With no access token the function returns right after the loading emit, so no
            // success or error follows.
            val token = repository.rxPreferences.getAccessToken() ?: return
            val res = repository.apiService.setAlarmSound(token, deviceSerial, channelNo, mode)

            if (res != null) {
                collector.emit(Resource.SuccessResult(res))
            }
        } catch (e: Exception) {
            // An exception with a null or empty message emits its description as the error. The stack
            // trace is printed in every case.
            if (!e.message.isNullOrEmpty()) {
                collector.emit(Resource.ErrorResult(e.localizedMessage.toString()))
            } else {
                collector.emit(Resource.ErrorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }
}
