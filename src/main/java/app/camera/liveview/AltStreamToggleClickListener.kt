/*
 * Click handler that drops the click when throttlePass() is true, starts recording when the live
 * view is idle, and stops recording while it is playing.
 */
package app.camera.liveview

import android.view.View
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment

class AltStreamToggleClickListener(private val fragment: LiveViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.throttlePass()) return
        if (!fragment.binding!!.liveView.isPlaying) {
            fragment.startRecording()
        } else {
            fragment.stopRecording()
        }
    }
}
