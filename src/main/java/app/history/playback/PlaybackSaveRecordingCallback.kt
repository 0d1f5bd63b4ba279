/*
 * Confirm listener for a saved history recording. Confirm scans the file at filePath and shows a
 * success toast, and cancel does nothing.
 */
package app.history.playback

import app.common.showToast
import app.common.util.scanMediaFile
import app.savemedia.ConfirmSaveMediaDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class PlaybackSaveRecordingCallback(
    private val fragment: HistoryPlaybackFragment,
    private val filePath: String
) : ConfirmSaveMediaDialog.ConfirmSaveMediaListener {
    override fun onCancel() {
    }

    override fun onConfirm() {
        // The !! throws if the fragment has no context, but the toast line uses ?.
        fragment.context!!.scanMediaFile(filePath)
        fragment.context?.showToast(fragment.getString(R.string.string_recording_success))
    }
}
