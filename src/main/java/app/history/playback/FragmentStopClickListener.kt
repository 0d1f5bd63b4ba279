/*
 * Click listener whose only effect on any click is toggling the playback fragment's orientation.
 */
package app.history.playback

import android.view.View
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class FragmentStopClickListener(private val fragment: HistoryPlaybackFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.toggleOrientation()
    }
}
