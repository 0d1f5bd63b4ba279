/*
 * Click handler that toggles the playback fragment's screen orientation, whichever view was
 * clicked.
 */
package app.history.playback

import android.view.View
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class PlaybackOrientationClickListener(private val fragment: HistoryPlaybackFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.toggleOrientation()
    }
}
