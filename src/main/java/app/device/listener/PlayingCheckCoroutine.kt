/*
 * Restarts live playback by stopping and then starting the real-play stream, but only while the
 * CameraView reports PLAYING.
 */
package app.device.listener

import com.jalrolix.vht.device.widget.CameraView

class PlayingCheckCoroutine(private val cameraView: CameraView) {

    fun execute() {
        if (cameraView.state == PlayerState.PLAYING) {
            cameraView.player.stopRealPlay()
            cameraView.player.startRealPlay()
        }
    }
}
