/*
 * Click handler that, unless throttled, ends an active recording; only when nothing is recording
 * does it ask navigation to play, with a null argument.
 */
package app.playback.tasks

import android.view.View
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment

internal class PlayPauseClickListener(private val fragment: PlaybackV2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) {
            return
        }

        if (fragment.binding.liveView.recording) {
            fragment.stopRecording()
        } else {
            fragment.navigation.play(null)
        }
    }
}
