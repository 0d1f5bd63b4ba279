/*
 * Responds to a tap on the record control by requesting storage permissions.
 */
package app.history.playback

import android.view.View

class RecordClickListener(
    private val fragment: HistoryDetailLiveStreamFragment
) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.requestStoragePermissions()
    }
}
