/*
 * Maps libVLC events to history-fragment actions. Playing seeks the playback, Stopped stops the
 * stream and then runs finishedEvent, and Vout updates the volume icon. The fragment work goes
 * through lifecycleScope.launchWhenStarted. A null event or any other type is ignored.
 */
package app.history.playback

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment
import org.videolan.libvlc.MediaPlayer

class PlaybackEventListener(
    private val fragment: HistoryPlaybackFragment
) : MediaPlayer.EventListener {
    override fun onEvent(event: MediaPlayer.Event?) {
        when(event?.type) {
            MediaPlayer.Event.Playing -> {
                Log.d(fragment.TAG, "Playing: ${fragment.playbackState}")
                fragment.lifecycleScope.launchWhenStarted {
                    SeekPlaybackLambda(fragment)()
                }
            }
            MediaPlayer.Event.Stopped -> {
                Log.d(fragment.TAG, "Stopped")
                // stopStream runs at once on the event's thread, before the finishedEvent block
                // passed to launchWhenStarted.
                fragment.stopStream()
                fragment.lifecycleScope.launchWhenStarted {
                    FinishedEventLambda(fragment)()
                }
            }
            MediaPlayer.Event.Vout -> {
                fragment.lifecycleScope.launchWhenStarted {
                    VolumeIconLambda(fragment)()
                }
            }
        }
    }

}
