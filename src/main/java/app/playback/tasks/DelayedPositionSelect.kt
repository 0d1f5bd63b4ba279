/*
 * Suspends the caller for half a second, then passes the stored position to rvVideo.scrollToPosition on the
 * fragment's binding.
 */
package app.playback.tasks

import app.ui.binding.PlaybackV2Binding
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment
import kotlinx.coroutines.delay

/** Waits 500 ms, then hands the position to the fragment's item list. */
class DelayedPositionSelect(private val fragment: PlaybackV2Fragment, private val position: Int) {
    suspend fun select() {
        // If the coroutine is cancelled during this delay, scrollToPosition is never called.
        delay(500)
        (fragment.binding as PlaybackV2Binding).rvVideo.scrollToPosition(position)
    }
}
