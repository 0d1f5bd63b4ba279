/*
 * Every click, whatever the view, calls toggleOrientation on the owner without any throttle check.
 */
package app.history.playback

import android.view.View

// Forwards clicks to the owner's orientation toggle.
class PlaybackActionListener(private val owner: HistoryDetailLiveStreamFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.toggleOrientation()
    }
}
