/*
 * Acts as a record button: a click while recording calls stopRecording with true, and any other
 * click asks for storage permissions through requestStoragePermissionsQ.
 */
package app.history.playback

import android.view.View

// Stops recording if it is in progress, otherwise requests the storage permissions.
class PlaybackToggleListener(private val owner: HistoryDetailLiveStreamFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (owner.recording) {
            owner.stopRecording(true)
        } else {
            owner.requestStoragePermissionsQ()
        }
    }
}
