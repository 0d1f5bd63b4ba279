/*
 * Receives a permission request's result and starts recording on the playback fragment only when
 * it was granted; a denial does nothing.
 */
package app.history.playback

import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import io.reactivex.functions.Consumer

class PermissionResultObserver(private val fragment: HistoryPlaybackFragment) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        if (granted) {
            fragment.startRecording()
        }
    }
}
