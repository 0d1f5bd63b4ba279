/*
 * Advances a per-second playback counter on the detail fragment. After the limit it stops the
 * stream and shows the play button.
 */
package app.history.event

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import app.common.showView
import app.ui.binding2.VideoPlayerBaseBinding
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment

class PlayerTimerAction(
    private val fragment: DetailEventFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        Log.d(fragment.logTag, "initVLCPlayer: timeRun = ${fragment.timeRun}")
        // At 30 it cancels the pending timerRunnable, stops the stream and resets the counter to
        // 1. From 1, twenty-nine one-second reposts reach 30 before the stop.
        if (fragment.timeRun == 30) {
            val binding = fragment.binding as VideoPlayerBaseBinding
            binding.btnPlay!!.showView()
            fragment.handler.removeCallbacks(fragment.timerRunnable)
            fragment.streamController?.stop()
            fragment.timeRun = 1
        } else {
            fragment.timeRun += 1
            fragment.handler.postDelayed(fragment.timerRunnable, 1000)
        }
    }
}
