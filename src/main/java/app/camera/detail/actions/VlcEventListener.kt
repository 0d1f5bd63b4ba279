/*
 * Passes every VLC media player event to the fragment. An exception thrown while the fragment
 * handles an event is reported instead of propagating back into the player's callback.
 */
package app.camera.detail.actions

import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import org.videolan.libvlc.MediaPlayer
import app.common.util.reportDebugToMonitor

class VlcEventListener(private val fragment: CameraStreamFragment) : MediaPlayer.EventListener {

    override fun onEvent(event: MediaPlayer.Event) {
        try {
            fragment.onPlayerEvent(event)
        } catch (e: Exception) {
            reportDebugToMonitor(e, StringBuilder("initVLCPlayer e "), AppLog, fragment.logTag)
        }
    }
}
