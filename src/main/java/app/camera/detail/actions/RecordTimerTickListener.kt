/*
 * On every chronometer tick, compares the fragment's record-timer text with the limit and calls
 * stopRecordVideo(true) on an exact string match. Because the match is on displayed text, the
 * check depends on the timer's mm:ss format.
 */
package app.camera.detail.actions

import android.widget.Chronometer
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class RecordTimerTickListener(private val cameraStreamFragment: CameraStreamFragment) :
    Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer?) {
        // Recording stops once the timer reaches five minutes
        if (cameraStreamFragment.binding.recordTimer.text == "05:00") {
            cameraStreamFragment.stopRecordVideo(true)
        }
    }
}
