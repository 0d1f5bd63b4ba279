/*
 * Click listener that passes every click to the playback fragment's orientation toggle and ignores
 * which view was clicked.
 */
package app.history.playback

import android.view.View
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class FragmentClickListener(private val fragment: HistoryPlaybackFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.toggleOrientation()
    }
}
