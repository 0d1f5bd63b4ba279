/*
 * Fetches the camera's info for the fragment's serial and turns its privacy and alarm flags into
 * UI state. It then always hands off to VideoCameraInfoCoroutine, which in turn hands off to
 * WifiInfoLoader. Every failure is logged and swallowed, so the chain goes on.
 */
package app.camera.detail.actions

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class PrivateModeCheckCoroutine (private val fragment: CameraStreamFragment) {
    suspend fun run() {
        try {
            AppLog.logWithTag(tag = fragment.logTag, message = "getInformationCameraCheckPrivateMode start: ${fragment.deviceSerial}")
            // A call that takes longer than 10 seconds throws TimeoutCancellationException, which
            // the catch below logs like any other failure.
            withTimeout(10000L) {
                val model = fragment.viewModel
                val serial = fragment.deviceSerial
                withContext(Dispatchers.IO) {
                    model.getCameraInfo(serial)
                }
            }.also { response ->

                AppLog.logWithTag(tag = fragment.logTag, message = "getInformationCameraCheckPrivateMode response: $response")
                // Only the value 1 counts as on; any other value, such as 0 or 2, turns private
                // mode off in both the UI and the icon.
                if (response.privacyModeState == 1) {
                    fragment.setPrivateModeUi(true)
                    fragment.setPrivateModeIcon(true)
                }
                else {
                    fragment.setPrivateModeUi(false)
                    fragment.setPrivateModeIcon(false)
                }
                val ledState = (response.alarmControlLedState == 1)
                val soundState = (response.alarmControlSoundState == 1)
                // Either alarm output being on selects the alert button; when both are off, the
                // button stays as it was.
                if (ledState || soundState) {
                    fragment.binding.quickAccessLayout.alertButton.isSelected = true
                    fragment.binding.quickAccessLayout.alertText.setTextColor(Color.parseColor("#EC0D3A"))
                }
            }
        } catch (e: Exception) {
            AppLog.logWithTag(tag = fragment.logTag, message = "getInformationCameraCheckPrivateMode e ${e.message}")
        }

        // Load the video information next, whatever the outcome above
        fragment.lifecycleScope.launchWhenResumed {
            VideoCameraInfoCoroutine(fragment).run()
        }
    }
}
