/*
 * Click handler that drops the click when throttlePass() is true, stops recording while the live
 * view is playing, and otherwise opens playback through navigation with a null argument.
 */
package app.camera.liveview

import android.view.View
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment

class PlaybackToggleClickListener(private val fragment: LiveViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.throttlePass()) return
        if (fragment.binding!!.liveView.isPlaying) {
            fragment.stopRecording()
        } else {
            fragment.navigation.openPlayback(null)
        }
    }
}
