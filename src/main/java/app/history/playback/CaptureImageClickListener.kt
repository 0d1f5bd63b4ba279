/*
 * Ignores a click that comes within 1500 ms of the previous one, measured through the shared
 * TimeHolder.lastTime; otherwise it asks for storage and takes a snapshot, as its twins do.
 */
package app.history.playback

import android.view.View
import app.dialog.ui.TimeHolder
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class CaptureImageClickListener(
    private val fragment: HistoryPlaybackFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - TimeHolder.lastTime
        // The last click time is updated even when the click is ignored
        TimeHolder.lastTime = currentTime
        // With taps at t, t+1000 and t+2000 ms, the last two are both ignored, because each tap
        // moves the reference time.
        if (elapsed < 1500) return
        fragment.requestStoragePermission()
    }
}
