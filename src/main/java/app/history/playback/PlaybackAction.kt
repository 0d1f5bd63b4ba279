/*
 * Handles the save-media confirmation for the live-stream fragment: confirming saves the media at
 * link on an IO coroutine in the fragment's lifecycle scope; cancelling does nothing.
 */
package app.history.playback

import androidx.lifecycle.lifecycleScope
import app.device.control.MediaFileUtils
import app.savemedia.ConfirmSaveMediaDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlaybackAction(
    private val fragment: HistoryDetailLiveStreamFragment,
    private val link: String
) : ConfirmSaveMediaDialog.ConfirmSaveMediaListener {

    override fun onConfirm() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            MediaFileUtils.saveMedia(
                context = fragment.context!!, link
            )
        }
    }

    override fun onCancel() {

    }
}
