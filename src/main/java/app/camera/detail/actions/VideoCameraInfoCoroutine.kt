/*
 * Loads the camera's video info for the fragment's serial within a 5-second limit, stores it on
 * the fragment and shows its resolution. It then moves on to WifiInfoLoader, whatever happened.
 */
package app.camera.detail.actions

import androidx.lifecycle.lifecycleScope
import app.device.request.DeviceVideoInfoResponse
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class VideoCameraInfoCoroutine (private val fragment: CameraStreamFragment){
    suspend fun run(){
        try {
            AppLog.logWithTag(fragment.logTag, "getInformationVideoCamera start: ${fragment.deviceSerial}")
            withTimeout(5000L) {
                val model = fragment.streamViewModel
                val serial = fragment.deviceSerial
                withContext(Dispatchers.IO) {
                    SendCommandLambda(serial, model).invoke() as DeviceVideoInfoResponse?
                }
            }.also { videoInfo ->

                AppLog.logWithTag(fragment.logTag, "getInformationVideoCamera response: $videoInfo")
                // This is assigned even when null, so a missing result replaces any earlier
                // quality settings; the label changes only for a non-null result.
                fragment.streamQuality = videoInfo
                videoInfo?.let {
                    fragment.binding.controlInsideLayout.actionButton.text =
                        CameraStreamFragment.getResolutionLabel(fragment, it.width, it.height)
                }
            }
        } catch (e: Exception) {
            // Timeouts land here too, so a slow camera still lets the Wi-Fi step run.
            AppLog.logWithTag(fragment.logTag, "getInformationVideoCamera e ${e.message}")
        }
        fragment.lifecycleScope.launchWhenResumed {
            WifiInfoLoader(fragment).run()
        }
    }
}
