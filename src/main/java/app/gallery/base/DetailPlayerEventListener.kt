/*
 * Maps VLC media player events onto the gallery detail fragment's UI state. Playing hides the
 * progress bar and sets isPlaying, Paused clears isPlaying, and Stopped and TimeChanged hand off
 * to PlaybackStoppedUpdate and PlaybackProgressUpdate. Opening, Buffering and all other event
 * types have no effect.
 */
package app.gallery.base

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.common.hideView
import com.jalrolix.vht.ipccamera.ui.gallery.GalleryDetailFragment
import org.videolan.libvlc.MediaPlayer

class DetailPlayerEventListener(val fragment : GalleryDetailFragment) : MediaPlayer.EventListener{
    override fun onEvent(event: MediaPlayer.Event?) {
        // A null event gives a null type, which matches no branch, so it is ignored.
        when(event?.type){
            MediaPlayer.Event.Opening,MediaPlayer.Event.Buffering -> {
                // nothing to update while opening or buffering
            }
            MediaPlayer.Event.Playing ->{
                Log.d(fragment.logTag,"initVLCPlayer: Playing")
                fragment.lifecycleScope.launchWhenStarted {
                    val progressBar = fragment.binding.progressBar
                    progressBar.hideView()
                    // isPlaying is set only after the progress bar is hidden, inside the same
                    // block.
                    fragment.isPlaying = true
                }
            }
            MediaPlayer.Event.Paused -> {
                // This flag is set directly rather than through lifecycleScope.launchWhenStarted, so it runs on
                // whichever thread delivers the event.
                fragment.isPlaying = false
            }
            MediaPlayer.Event.Stopped ->{
                fragment.lifecycleScope.launchWhenStarted {
                    PlaybackStoppedUpdate(fragment)
                }
            }

            MediaPlayer.Event.TimeChanged ->{
                fragment.lifecycleScope.launchWhenStarted {
                    // The event is passed along so the update can read its time values.
                    PlaybackProgressUpdate(fragment,event)
                }
            }
        }
    }
}
