/*
 * Handles the save-media confirmation for the playback fragment: confirming saves the media at
 * link on an IO coroutine in the fragment's lifecycle scope, so the save stops with that scope;
 * cancelling does nothing.
 */
package app.history.playback

import androidx.lifecycle.lifecycleScope
import app.device.control.MediaFileUtils
import app.savemedia.ConfirmSaveMediaDialog
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentPlaybackAction(
    private val fragment: HistoryPlaybackFragment,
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
