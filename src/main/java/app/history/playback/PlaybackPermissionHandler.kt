/*
 * Starts recording on the history fragment only when the permission is granted; a denial does
 * nothing.
 */
package app.history.playback

import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import io.reactivex.functions.Consumer

class PlaybackPermissionHandler(
    private val fragment: HistoryPlaybackFragment
) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) fragment.startRecording()
    }
}
