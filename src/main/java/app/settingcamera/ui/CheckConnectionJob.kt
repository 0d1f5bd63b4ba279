/*
 * Checks whether the camera responds. run shows the loading state and calls PingCameraJob, which
 * runs LoadCameraSettingsCoroutine on Dispatchers.IO, with a three second limit. If the call
 * completes, loading is simply cleared. Any exception clears loading; any but a cancellation, as
 * when the user leaves, then shows a disconnected_camera dialog whose close button dismisses it
 * through DismissDialogAction.
 */
package app.settingcamera.ui

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class CheckConnectionJob(
    private val fragment: SettingCameraIPCFragment,
) {
    suspend fun run() {
        try {
            fragment.setActivityLoading(true)

            // A timeout throws and leads to the disconnected dialog below.
            val result = withTimeout(3000L) {
                PingCameraJob(fragment).execute()
            }

            fragment.setActivityLoading(false)

        } catch (e: Exception) {
            fragment.setActivityLoading(false)
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                showDialog()
                setTitleText(fragment.getString(R.string.disconnected_camera))
                setConfirmText(R.string.text_close)
                showConfirmButton()
                setOnPositivePressed(DismissDialogAction)
            }
        }
    }

    class PingCameraJob(
        private val fragment: SettingCameraIPCFragment
    ) {
        suspend fun execute(): Boolean = withContext(Dispatchers.IO) {
            LoadCameraSettingsCoroutine(fragment.viewModel).invokeSuspend() as Boolean

        }
    }

    /**
     * A stateless object, so one instance serves as the positive-button callback for every dialog
     * this job shows.
     */
    object DismissDialogAction : (AlertErrorDialog) -> Unit {
        override fun invoke(dialog: AlertErrorDialog) = dialog.dismiss()
    }
}
