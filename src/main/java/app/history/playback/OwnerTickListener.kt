/*
 * Tick listener for the owner fragment's record chronometer that stops recording with singleThread
 * true on the tick whose timer text matches the limit.
 */
package app.history.playback

import android.widget.Chronometer
import app.camera.binding.CameraPlaybackBinding

class OwnerTickListener(private val owner: HistoryDetailLiveStreamFragment) : Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer) {
        // Stops once the timer shows five minutes
        if ((owner.binding as CameraPlaybackBinding).recordTimer.text == "05:00") {
            owner.stopRecording(cancel = true)
        }
    }
}
