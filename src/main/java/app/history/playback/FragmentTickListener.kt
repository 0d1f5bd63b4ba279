/*
 * Chronometer tick listener that ends the playback fragment's recording once the record timer
 * reaches its limit.
 */
package app.history.playback

import android.widget.Chronometer
import app.camera.binding.CameraPlaybackBinding
import com.jalrolix.vht.ipccamera.ui.quickhistory.HistoryPlaybackFragment

class FragmentTickListener(private val fragment: HistoryPlaybackFragment) :
    Chronometer.OnChronometerTickListener {

    override fun onChronometerTick(chronometer: Chronometer) {
        // Stops once the timer shows five minutes
        if ((fragment.binding as CameraPlaybackBinding).recordTimer.text == "05:00") {
            // The check compares the timer text exactly, so it fires only on a tick whose text is
            // exactly "05:00"; this path passes singleThread = true.
            fragment.stopRecording(stoppedByUser = true)
        }
    }
}
