/*
 * Click listener that toggles the owner fragment's orientation on any click, whichever view was
 * clicked.
 */
package app.history.playback

import android.view.View

class OwnerClickListener(private val owner: HistoryDetailLiveStreamFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.toggleOrientation()
    }
}
