/*
 * Logs under the fragment's tag and stops the timeline layout when the current event finishes. The
 * player and the timer are not touched here.
 */
package app.history.playback

import android.util.Log
import app.camera.binding.CameraPlaybackBinding
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

// Stops the timeline once the current event has finished.
class FinishedEventLambda(private val fragment: HistoryPlaybackFragment) {
    operator fun invoke() {
        Log.d(fragment.TAG, "Stopped onFinishedEvent")
        (fragment.binding as CameraPlaybackBinding).layoutTimeLine.stop()
    }
}
