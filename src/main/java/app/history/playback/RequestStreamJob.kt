/*
 * Starts playback from startTime on the live-stream fragment. It stops the current stream and
 * recording, fetches an SDP description, takes the RTSP URL from it, and then asks the view model
 * for playback seeking to startTime.
 */
package app.history.playback

import kotlinx.coroutines.CoroutineScope
import app.device.request.SDPDescribe
import app.dialog.ui.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class RequestStreamJob(
    private val fragment: HistoryDetailLiveStreamFragment,
    private val startTime: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            fragment.stopStream()
            fragment.stopRecording(false)
            // The IO fetch is limited to 10 seconds; a timeout, a failed fetch or a result that is
            // not SDPDescribe throws and skips the remaining steps.
            val rtrConfig = withTimeout(10_000L) {
                withContext(Dispatchers.IO) {
                    fragment.viewModel.getSdpDescGWithRetries(fragment.deviceSerial, 1)
                } as SDPDescribe
            }
            HistoryDetailLiveStreamFragment.extractRtspUrl(fragment, rtrConfig)

            fragment.viewModel.requestPlayback(
                deviceSerial = fragment.deviceSerial,
                seek = 1,
                startTime = startTime
            )

            AppLog.logWithTag(
                "TAG",
                "requestStream: $rtrConfig"
            )
        } catch (e: Exception) {
            AppLog.logWithTag(
                "TAG",
                "requestStream error: $e"
            )
        }
    }
}
