/*
 * A click while isRecording is true calls stopRecording with true. Otherwise it calls
 * requestStoragePermissions on the fragment, and no throttle check is made.
 */
package app.history.playback

import android.view.View
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

// A listener for the recording toggle action.
class RecordToggleListener(private val fragment: HistoryPlaybackFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isRecording) {
            fragment.stopRecording(true)
        } else {
            fragment.requestStoragePermissions()
        }
    }
}
