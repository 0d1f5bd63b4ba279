/*
 * Holds the libVLC objects for one player drawn on a TextureView, plus option lists, and tears
 * them all down in release(). The nullable fields start empty and are set by callers; release()
 * skips any that are still null.
 */
package app.player.vlc

import android.content.Context
import android.view.TextureView
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout

class VlcController(val context: Context, val textureView: TextureView, val eventListener: MediaPlayer.EventListener) {
    var libVlc: LibVLC? = null
    var vlcVout: IVLCVout? = null
    var mediaPlayer: MediaPlayer? = null
    var media: Media? = null
    val vlcOptions = listOf(
            "-vvv",                 // verbose logging
            ":fullscreen",
            ":network-caching=1000",// network caching of 1000 ms
            ":clock-jitter=0",
            ":clock-synchro=0")     // disables clock synchronization

    /**
     * Keeps only the logging flag, without the caching and clock settings in vlcOptions.
     */
    val basicOptions = listOf("-vvv")

    fun release() {
        // One try covers every step, so if a call throws, the calls after it are skipped and the
        // exception is swallowed.
        try {
            libVlc?.release()
            vlcVout?.detachViews()

            mediaPlayer?.detachViews()
            mediaPlayer?.vlcVout?.detachViews()
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }
        catch (e: Exception) {

        }

    }
}
