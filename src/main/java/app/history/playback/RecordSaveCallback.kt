/*
 * Reacts to a recording session finishing for the history live-stream fragment. It first clears
 * the fragment's loading state. If a stop was requested, it checks the recorded file's size to
 * choose between a save confirmation dialog and a failure toast. Otherwise it reports success.
 */
package app.history.playback

import app.dialog.ui.AppLog
import app.savemedia.ConfirmSaveMediaDialog
import app.ui.showToast
import com.arthenica.mobileffmpeg.ExecuteCallback
import com.jalrolix.VTHome.R
import java.io.File

class RecordSaveCallback(
    private val owner: HistoryDetailLiveStreamFragment,
    private val filePath: String
) : ExecuteCallback {
    override fun apply(id: Long, resultCode: Int) {
        AppLog.logWithTag(owner.TAG, "ExecuteCallback $resultCode")
        owner.setActivityLoading(false)
        if (owner.cancelRequested) {
            val length: Long = File(filePath).length()
            // Only offer to save when the recorded file holds at least one kilobyte
            if (length / 1024L > 0L) {
                val confirmSaveMediaDialog: ConfirmSaveMediaDialog =
                    ConfirmSaveMediaDialog.newInstance(0)
                confirmSaveMediaDialog.setOnConfirmSaveMediaListener(
                    LiveSaveRecordingCallback(owner, filePath)
                )
                confirmSaveMediaDialog.show(owner.childFragmentManager, "ConfirmSaveMediaDialog")
            } else {
                // Toasts are skipped when the fragment is no longer attached to a context.
                val context = owner.context ?: return
                context.showToast(owner.getString(R.string.record_fail))
            }
        } else {
            val context = owner.context ?: return
            context.showToast(owner.getString(R.string.string_recording_success))
        }
    }
}
