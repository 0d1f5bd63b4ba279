/*
 * Maps libVLC events for the live fragment. Playing runs ShowPlayerLambda, and Paused clears the
 * streaming flag. Stopped stops the stream, ends any active recording, and runs StopPlayerLambda.
 * Vout runs EnableVolumeLambda. Null and other event types are ignored.
 */
package app.history.playback

import android.util.Log
import androidx.lifecycle.lifecycleScope
import org.videolan.libvlc.MediaPlayer

class LivePlayerEventListener(
    val fragment: HistoryDetailLiveStreamFragment
) : MediaPlayer.EventListener {
    override fun onEvent(event: MediaPlayer.Event?) {
        when(event?.type) {
            MediaPlayer.Event.Playing -> {
                fragment.lifecycleScope.launchWhenStarted {
                    ShowPlayerLambda(fragment)
                }
            }
            MediaPlayer.Event.Paused -> {
                fragment.streaming = false
            }
            MediaPlayer.Event.Stopped -> {
                Log.d(fragment.TAG, "initVLCPlayer: Stopped")
                fragment.stopStream()
                // The recording is ended with false before StopPlayerLambda is passed to
                // launchWhenStarted.
                if (fragment.recording) {
                    fragment.stopRecording(false)
                }

                fragment.lifecycleScope.launchWhenStarted {
                    StopPlayerLambda(fragment)
                }
            }
            MediaPlayer.Event.Vout -> {
                fragment.lifecycleScope.launchWhenStarted {
                    EnableVolumeLambda(fragment)
                }
            }
        }
    }
}
