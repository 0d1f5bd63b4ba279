/*
 * Seeks the player to a position built from the fragment's playback state plus the current
 * timeline event's pre-time. It then hides the loading indicator and the texture view, and
 * restarts the fragment's timer runnable.
 */
package app.history.playback

import app.device.control.ViewUtils
import app.camera.binding.CameraPlaybackBinding
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import app.common.makeInvisible

// Seeks the player to the current event's position, updates the views and restarts the timer.
class SeekPlaybackLambda(private val fragment: HistoryPlaybackFragment) {
    operator fun invoke() {
        // Without a playerController the seek is skipped, but the views and the timer are still
        // updated.
        fragment.playerController?.let { controller ->
            val baseMs = fragment.playbackState * 1000L
            val preTime = (fragment.binding as CameraPlaybackBinding).layoutTimeLine.getCurrentEvent()?.preTime ?: 0L
            controller.mediaPlayer?.setTime(baseMs + preTime)
        }
        (fragment.binding as CameraPlaybackBinding).apply {
            loadingProgress.makeInvisible()
            ViewUtils.hideView(textureView)
        }
        fragment.handler.apply {
            // Removing the callback before posting leaves only one pending timerRunnable.
            removeCallbacks(fragment.timerRunnable)
            post(fragment.timerRunnable)
        }
    }
}
