/*
 * Holds the libVLC objects for one player drawn on a TextureView, plus option lists, and tears
 * them all down in release(). The nullable fields start empty and are set by callers or by
 * play(url), which builds the whole chain for a stream (playFile for a local file); release() skips
 * any that are still null. It also seeks, reports whether it plays, and saves the shown frame.
 */
package app.player.vlc

import android.content.Context
import android.net.Uri
import android.view.TextureView
import app.device.control.MediaFileUtils
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IVLCVout
import java.io.File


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

    /**
     * Plays a stream address: the previous chain is released, then a new LibVLC, Media (with
     * vlcOptions and hardware decoding) and MediaPlayer are built on the TextureView at its current
     * size and started; player events go to eventListener.
     */
    fun play(url: String) {
        release()
        val vlc = LibVLC(context)
        libVlc = vlc
        val streamMedia = Media(vlc, Uri.parse(url)).apply {
            vlcOptions.forEach(::addOption)
            setHWDecoderEnabled(true, false)
        }
        media = streamMedia
        val player = MediaPlayer(vlc)
        player.setMedia(streamMedia)
        player.setEventListener(eventListener)
        player.setVideoTrackEnabled(true)
        mediaPlayer = player
        vlcVout = player.vlcVout.apply {
            setVideoView(textureView)
            setWindowSize(textureView.width, textureView.height)
            attachViews()
        }
        player.play()
    }

    // Plays a local video file through the same chain as a stream address.
    fun playFile(path: String) = play(Uri.fromFile(File(path)).toString())

    fun stop() {
        mediaPlayer?.stop()
    }

    val isStreaming: Boolean
        get() = mediaPlayer?.isPlaying == true

    // Seconds from the start of the playing media.
    fun moveToSeek(seconds: Int) {
        mediaPlayer?.setTime(seconds * 1000L)
    }

    // Saves the frame on the TextureView as a JPEG snapshot and returns its path (null without a frame).
    fun screenshot(): String? =
        textureView.bitmap?.let { MediaFileUtils.saveBitmap(it, context, "screenshot") }

    fun setVolume(volume: Int) {
        mediaPlayer?.setVolume(volume)
    }

    // 0 when no player exists yet.
    fun getVolume(): Int = mediaPlayer?.volume ?: 0

    // Resizes the video output window, e.g. after a rotation.
    fun updateVideoSize(width: Int, height: Int) {
        mediaPlayer?.vlcVout?.setWindowSize(width, height)
    }

    fun release() {
        // Each step has its own try, so if a call throws, the calls after it still run and the
        // exception is swallowed.
        quietly { libVlc?.release() }
        quietly { vlcVout?.detachViews() }

        quietly { mediaPlayer?.detachViews() }
        quietly { mediaPlayer?.vlcVout?.detachViews() }
        quietly { mediaPlayer?.stop() }
        quietly { mediaPlayer?.release() }
        quietly { media?.release() }
        libVlc = null; vlcVout = null; mediaPlayer = null; media = null

    }

    private inline fun quietly(step: () -> Unit) {
        try {
            step()
        } catch (e: Exception) {
        }
    }
}
