/*
 * Click handler whose only effect is asking the fragment to request storage permissions.
 */
package app.history.playback

import android.view.View

class PlaybackBackClickListener(
    private val fragment: HistoryDetailLiveStreamFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requestStoragePermissions()
    }
}
