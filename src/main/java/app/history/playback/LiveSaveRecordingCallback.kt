/*
 * Confirm listener for a live-view recording: confirm scans the file at filePath into media and
 * shows a success toast, and cancel does nothing.
 */
package app.history.playback

import app.ui.showToast
import app.device.control.MediaFileUtils
import app.savemedia.ConfirmSaveMediaDialog
import com.jalrolix.VTHome.R

class LiveSaveRecordingCallback(
    private val fragment: HistoryDetailLiveStreamFragment,
    private val filePath: String
) : ConfirmSaveMediaDialog.ConfirmSaveMediaListener {
    override fun onCancel() {
    }

    override fun onConfirm() {
        // The !! throws when the fragment has no context.
        MediaFileUtils.saveMedia(fragment.context!!, filePath)
        fragment.context?.showToast(fragment.getString(R.string.string_recording_success))
    }
}
