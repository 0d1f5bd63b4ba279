/*
 * Record button handler: it stops an active recording, passing true, or else asks for storage
 * permissions through requestStoragePermissionsQ.
 */
package app.history.playback

import android.view.View

class ToggleClickListener(private val fragment: HistoryDetailLiveStreamFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.recording) {
            fragment.stopRecording(true)
        } else {
            fragment.requestStoragePermissionsQ()
        }
    }
}
