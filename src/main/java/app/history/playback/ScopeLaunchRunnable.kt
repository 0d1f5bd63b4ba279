/*
 * On each run, calls the fragment's tick (FragmentTimerCoroutine) inside the block given to the
 * lifecycle scope.
 */
package app.history.playback

import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

// Runs the timer coroutine in the fragment's lifecycle scope.
class ScopeLaunchRunnable(private val fragment: HistoryPlaybackFragment) : Runnable {
    override fun run() {
        fragment.lifecycleScope.launchWhenStarted {
            fragment.tick()
        }
    }
}
