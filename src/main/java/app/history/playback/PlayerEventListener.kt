/*
 * The memory-card playback screen's player callbacks, told from the LibVLC player's events: the
 * stream playing, its first video frame (output ready), and a failed connection. The remaining
 * callbacks (preparation, resolution, recording, screenshot) have no LibVLC event; their callers
 * report them where they happen.
 */
package app.history.playback

import org.videolan.libvlc.MediaPlayer

interface PlayerEventListener : MediaPlayer.EventListener {
    fun onStreamPrepared(errorPrepare: String?)
    fun onResolutionChanged(width: Int, height: Int)
    fun onResolutionChangedScaleType(width: Int, height: Int)
    fun onStreamPlayed(errorPlay: String)
    fun onConnectionStatusChanged(status: Int, error: String, type: Int)
    fun onFrameSizeChanged(width: Int, height: Int)
    fun onRecordStatusChanged(status: Int, error: String)
    fun onRecordSaved(filename: String?)
    fun onScreenshot(filename: String?)
    fun onVideoSizeChanged(newWidth: Int, newHeight: Int)

    override fun onEvent(event: MediaPlayer.Event?) {
        when (event?.type) {
            MediaPlayer.Event.Playing -> onStreamPlayed("")
            // The video output exists: the first frames are on their way (sizes are not known).
            MediaPlayer.Event.Vout -> onFrameSizeChanged(0, 0)
            // Status 0: the connection failed.
            MediaPlayer.Event.EncounteredError -> onConnectionStatusChanged(0, "EncounteredError", 0)
        }
    }
}
