/*
 * Click handler that only asks the fragment to request storage permissions.
 */
package app.history.playback

import android.view.View

class PlaybackCloseClickListener(
    private val fragment: HistoryDetailLiveStreamFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.requestStoragePermissions()
    }
}
