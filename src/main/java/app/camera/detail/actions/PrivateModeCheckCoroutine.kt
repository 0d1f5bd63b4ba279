/*
 * Fetches the camera's info for the fragment's serial and turns its privacy and alarm flags into
 * UI state. It then always hands off to VideoCameraInfoCoroutine, which in turn hands off to
 * WifiInfoLoader. Every failure is logged and swallowed, so the chain goes on.
 */
package app.camera.detail.actions

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import app.device.request.DeviceInfoResponse
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class PrivateModeCheckCoroutine (private val fragment: CameraStreamFragment) {
    suspend fun run() {
        try {
            AppLog.logWithTag(fragment.logTag, "getInformationCameraCheckPrivateMode start: ${fragment.deviceSerial}")
            // A call that takes longer than 10 seconds throws TimeoutCancellationException, which
            // the catch below logs like any other failure.
            withTimeout(10000L) {
                val model = fragment.streamViewModel
                val serial = fragment.deviceSerial
                withContext(Dispatchers.IO) {
                    OpenSessionLambda(serial, model).invoke() as DeviceInfoResponse
                }
            }.also { response ->

                AppLog.logWithTag(fragment.logTag, "getInformationCameraCheckPrivateMode response: $response")
                // Only the value 1 counts as on; any other value, such as 0 or 2, turns private
                // mode off in both the UI and the icon.
                if (response.privacyModeState == 1) {
                    CameraStreamFragment.setPrivateModeUi(fragment, true)
                    CameraStreamFragment.setPrivateModeIcon(fragment, true)
                }
                else {
                    CameraStreamFragment.setPrivateModeUi(fragment, false)
                    CameraStreamFragment.setPrivateModeIcon(fragment, false)
                }
                val ledState = (response.alarmControlLedState == 1)
                val soundState = (response.alarmControlSoundState == 1)
                // Either alarm output being on selects the alert button; when both are off, the
                // button stays as it was.
                if (ledState || soundState) {
                    fragment.binding.quickAccessLayout.btnDefence.isSelected = true
                    fragment.binding.quickAccessLayout.tvDefendence.setTextColor(Color.parseColor("#EC0D3A"))
                }
            }
        } catch (e: Exception) {
            AppLog.logWithTag(fragment.logTag, "getInformationCameraCheckPrivateMode e ${e.message}")
        }

        // Load the video information next, whatever the outcome above
        fragment.lifecycleScope.launchWhenResumed {
            VideoCameraInfoCoroutine(fragment).run()
        }
    }
}
