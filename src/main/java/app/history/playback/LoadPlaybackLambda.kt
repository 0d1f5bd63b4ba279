/*
 * Runs an SD-card information request for the given camera on the IO dispatcher and returns its
 * result untyped, so callers must cast it.
 */
package app.history.playback

import app.device.request.DeviceCallCoroutine
import app.device.request.DeviceSdCardInfoRequest
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryDetailLiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPlaybackLambda(
    private val cameraId: String,
    private val viewModel: HistoryDetailLiveViewModel
){
    suspend operator fun invoke(): Any? {
        return DeviceCallCoroutine(DeviceSdCardInfoRequest(deviceId = cameraId))

    }
}
