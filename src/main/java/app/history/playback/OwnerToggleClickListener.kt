/*
 * Record-button listener. While recording, a click stops recording with singleThread true;
 * otherwise a click only requests storage permissions.
 */
package app.history.playback

import android.view.View

class OwnerToggleClickListener(private val owner: HistoryDetailLiveStreamFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.run {
            if (recording) {
                stopRecording(cancel = true)
            } else {
                requestStoragePermissionsQ()
            }
        }
    }
}
