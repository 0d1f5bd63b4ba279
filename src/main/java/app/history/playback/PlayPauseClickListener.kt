/*
 * Acts on the recording state: an active recording is stopped with true, and otherwise the click
 * requests storage permissions from the fragment.
 */
package app.history.playback

import android.view.View
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class PlayPauseClickListener(
    private val fragment: HistoryPlaybackFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.isRecording) {
            fragment.stopRecording(true)
            return
        }
        fragment.requestStoragePermissions()
    }
}
