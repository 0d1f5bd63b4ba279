/*
 * Click handler that drops the click when isThrottled() is true, starts recording when the live
 * view is not recording, and stops recording while it is.
 */
package app.camera.liveview

import android.view.View
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment

class AltStreamToggleClickListener(private val fragment: LiveViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isThrottled()) return
        if (!fragment.binding!!.liveView.recording) {
            fragment.startRecording()
        } else {
            fragment.stopRecording()
        }
    }
}
