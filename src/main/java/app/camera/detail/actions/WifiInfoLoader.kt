/*
 * Polls a camera's Wi-Fi details through the fragment's view model for as long as the calling
 * coroutine keeps running, and hands each result to the fragment to show the signal. Each request
 * runs on the IO dispatcher under a 30-second timeout. A failed or timed-out request is reported
 * and does not stop the loop.
 */
package app.camera.detail.actions

import app.device.request.WifiInfoResult
import app.dialog.ui.AppLog
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import app.common.util.reportDebugToMonitor

class WifiInfoLoader(private val fragment: CameraStreamFragment) {

    // Polls the camera's Wi-Fi information, waiting 10 seconds between requests
    suspend fun run() {
        var i = 0
        // The bound is so large that the loop in effect runs until the coroutine is cancelled or
        // the process ends.
        while (i < Int.MAX_VALUE - 1) {
            try {
                AppLog.logWithTag(fragment.logTag, "getWifiInformationCamera start: ${fragment.deviceSerial}")
                // If the request takes longer than 30 s, withTimeout throws
                // TimeoutCancellationException. The catch below logs it, and polling resumes after
                // the 10 s wait.
                val response: WifiInfoResult = withTimeout(30000) {
                    val viewModel = fragment.streamViewModel
                    CoroutineUtils.runOnIo(dispatcher = Dispatchers.IO) { DeleteRecordingLambda(fragment.deviceSerial, viewModel).invoke() } as WifiInfoResult
                }
                CameraStreamFragment.showWifiSignal(fragment, response)
                AppLog.logWithTag(fragment.logTag, "getWifiInformationCamera response: $response")
            } catch (e: Exception) {
                reportDebugToMonitor(e, StringBuilder("getWifiInformationCamera e "), AppLog, fragment.logTag)
            }
            CoroutineUtils.delay(time = 10000)
            i++
        }
    }
}
