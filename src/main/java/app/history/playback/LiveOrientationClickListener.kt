/*
 * Toggles the live-stream fragment's orientation on click, whichever view was clicked.
 */
package app.history.playback

import android.view.View

class LiveOrientationClickListener(private val fragment: HistoryDetailLiveStreamFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.toggleOrientation()
    }
}
