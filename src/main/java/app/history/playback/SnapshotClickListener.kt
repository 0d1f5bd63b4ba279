/*
 * Asks the playback fragment for storage permission on click, but drops any click within 1500 ms
 * of the one before, which is tracked in the shared TimeHolder.lastTime.
 */
package app.history.playback

import android.view.View
import app.dialog.ui.TimeHolder
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class SnapshotClickListener(private val fragment: HistoryPlaybackFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = TimeHolder.lastTime

        // Every click restarts the debounce window, including ignored ones
        TimeHolder.lastTime = currentTime

        // With clicks at t, t+1000 and t+2000 after a long pause, only the first one passes.
        if (currentTime - lastClickTime < 1500L) {
            return
        }

        fragment.requestStoragePermission()
    }
}
