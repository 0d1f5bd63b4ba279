/*
 * Turns off the camera's privacy mode through a single IO-bound request and updates the fragment's
 * UI to match. The activity loading indicator is shown for the whole call and cleared on both the
 * success and the failure path. A thrown exception shows a "disconnected camera" alert with a
 * close button; a cancellation, as when the user leaves, only clears the indicator.
 */
package app.camera.detail.actions

import app.dialog.ui.AppLog
import app.hilt.tutorial.CoroutineUtils
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import app.common.util.reportDebugToMonitor

class PrivacyDetectionOff(private val fragment: CameraStreamFragment) {

    /**
     * A stateless singleton used as the alert's positive-button handler; it only closes the
     * dialog.
     */
    object DialogDismisser : (AlertErrorDialog) -> Unit {
        override fun invoke(dialog: AlertErrorDialog) {
            dialog.dismiss()
        }
    }

    suspend fun run() {
        try {
            fragment.setActivityLoading(true)
            AppLog.logWithTag(fragment.logTag, "offPrivacyDetectionCamera start: ${fragment.deviceSerial} ")
            val response: Boolean = CoroutineUtils.runOnIo(Dispatchers.IO) { StartStreamLambda(fragment.deviceSerial, 0, fragment.streamViewModel)() } as Boolean
            AppLog.logWithTag(fragment.logTag, "offPrivacyDetectionCamera response: $response")
            // A false response leaves the private-mode UI and icon unchanged; only the loading
            // indicator is cleared.
            if (response) {
                CameraStreamFragment.setPrivateModeUi(fragment, false)
                CameraStreamFragment.setPrivateModeIcon(fragment, false)
            }
            fragment.setActivityLoading(false)
        } catch (e: CancellationException) {
            fragment.setActivityLoading(false)
            throw e
        } catch (e: Exception) {
            reportDebugToMonitor(e, StringBuilder("offPrivacyDetectionCamera e "), AppLog, fragment.logTag)
            // The dialog is set up after showDialog, so the title, button text and handler are
            // applied to a dialog already on screen.
            val alertErrorDialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
            alertErrorDialog.showDialog()
            alertErrorDialog.setTitleText(fragment.getString(R.string.disconnected_camera))
            alertErrorDialog.setConfirmText(R.string.text_close)
            alertErrorDialog.showConfirmButton()
            alertErrorDialog.setOnPositivePressed(DialogDismisser)
            fragment.setActivityLoading(false)
        }
    }
}
