/*
 * Click handler that, unless throttled, stops an active recording or, when none is running, calls
 * markRecordedIfExists on the fragment.
 */
package app.playback.tasks

import android.view.View
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment

internal class PlayStateClickListener(private val fragment: PlaybackV2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) {
            return
        }

        if (!fragment.binding.liveView.recording) {
            fragment.markRecordedIfExists()
        } else {
            fragment.stopRecording()
        }
    }
}
