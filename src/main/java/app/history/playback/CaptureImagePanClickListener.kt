/*
 * Requests storage permission on click only when the shared TimeHolder shows the previous click
 * was at least 1.5 s earlier.
 */
package app.history.playback

import android.view.View
import app.dialog.ui.TimeHolder
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class CaptureImagePanClickListener(
    private val fragment: HistoryPlaybackFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val timeSinceLast = now - TimeHolder.lastTime

        // Ignore clicks that come within 1.5 s of the previous one
        TimeHolder.lastTime = now
        if (timeSinceLast >= 1500) {
            fragment.requestStoragePermission()
        }
    }
}
