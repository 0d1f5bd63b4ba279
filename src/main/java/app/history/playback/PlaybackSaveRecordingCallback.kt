/*
 * Confirm listener for a saved history recording. Confirm scans the file at filePath and shows a
 * success toast, and cancel does nothing.
 */
package app.history.playback

import app.ui.showToast
import app.device.control.MediaFileUtils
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
        MediaFileUtils.saveMedia(fragment.context!!, filePath)
        fragment.context?.showToast(fragment.getString(R.string.string_recording_success))
    }
}
