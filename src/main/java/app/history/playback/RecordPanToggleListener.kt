/*
 * Toggles recording on the history playback fragment: a click while recording stops it with
 * stopRecording(true), otherwise it asks for storage permissions.
 */
package app.history.playback

import android.view.View
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class RecordPanToggleListener(
    private val fragment: HistoryPlaybackFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.isRecording) {
            fragment.stopRecording(true)
        } else {
            fragment.requestStoragePermissions()
        }
    }
}
