/*
 * Click handler that, unless throttled, stops an active recording or otherwise calls
 * capturePicture; a single click never does both.
 */
package app.playback.tasks

import android.view.View
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment

internal class RecordToggleClickListener(private val fragment: PlaybackV2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) {
            return
        }

        if (fragment.binding.liveView.recording) {
            fragment.stopRecording()
        } else {
            fragment.capturePicture()
        }
    }
}
