/*
 * Handles the end of a recording session. It clears the loading state and ignores results from
 * other sessions. After a requested stop it offers to save the renamed file; otherwise it
 * reports success, or failure when the return code is neither success nor a cancel.
 */
package app.history.playback

import android.os.Bundle
import app.dialog.ui.AppLog
import app.savemedia.ConfirmSaveMediaDialog
import app.ui.showToast
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.ExecuteCallback
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import java.io.File

class RecordingFinishCallback(
    private val fragment: HistoryPlaybackFragment,
    private val renamedPath: String
) : ExecuteCallback {

    override fun apply(sessionId: Long, code: Int) {
        AppLog.logWithTag(fragment.TAG, "ExecuteCallback $code")
        // Loading is cleared before the session check, so even a callback for an old session
        // clears it.
        fragment.setActivityLoading(false)
        if (sessionId != fragment.recordingSession) return
        if (fragment.stopRequested) {
            // Size is in whole kilobytes by integer division, so an 800-byte file gives 0 and
            // counts as a failed recording, as does a missing file, whose length reads as 0.
            val size = File(renamedPath).length() / 1024
            if (size <= 0L) {
                val context = fragment.context ?: return
                showToast(context, fragment.getString(R.string.record_fail))
                return
            }
            val dialog = ConfirmSaveMediaDialog().apply {
                arguments = Bundle().apply {
                    // MEDIA_TYPE is 0 here, while the screenshot flow uses 1.
                    putInt("MEDIA_TYPE", 0)
                }
                setOnConfirmSaveMediaListener(PlaybackSaveRecordingCallback(fragment, renamedPath))
            }
            dialog.show(fragment.parentFragmentManager, "ConfirmSaveMediaDialog")
        } else {
            val context = fragment.context ?: return
            if (code != 0 && code != Config.RETURN_CODE_CANCEL) {
                showToast(context, fragment.getString(R.string.record_fail))
                return
            }
            showToast(context, fragment.getString(R.string.string_recording_success))
        }
    }
}
