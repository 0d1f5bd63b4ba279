/*
 * Routes VLC player events to the detail fragment. Paused and EncounteredError are reported through
 * onError. Playing is logged and hands detailProgress to lifecycleScope.launchWhenStarted, and
 * Stopped hands detailStopPlayer to it. Buffering, time, opening, null and other events do nothing.
 */
package app.history.event

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.device_vhome.ui.history.DetailEventFragment
import org.videolan.libvlc.MediaPlayer

class VlcPlayerEventListener(private val fragment: DetailEventFragment) : MediaPlayer.EventListener {
    override fun onEvent(event: MediaPlayer.Event?) {
        when (event?.type) {
            MediaPlayer.Event.Buffering, MediaPlayer.Event.TimeChanged -> {}
            MediaPlayer.Event.Paused, MediaPlayer.Event.EncounteredError -> fragment.onError()
            MediaPlayer.Event.Opening -> {}
            MediaPlayer.Event.Playing -> {
                Log.d(fragment.logTag, "initVLCPlayer: Playing")
                fragment.lifecycleScope.launchWhenStarted { fragment.detailProgress() }
            }
            MediaPlayer.Event.Stopped -> fragment.lifecycleScope.launchWhenStarted { fragment.detailStopPlayer() }
        }
    }
}
