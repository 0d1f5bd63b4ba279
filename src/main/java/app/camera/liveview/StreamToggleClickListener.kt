/*
 * Click handler that drops the click when isThrottled() is true, stops recording while the live
 * view is recording, and otherwise starts a preview through navigation with no argument.
 */
package app.camera.liveview

import android.view.View
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment

class StreamToggleClickListener(private val fragment: LiveViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isThrottled()) return
        if (fragment.binding!!.liveView.recording) {
            fragment.stopRecording()
        } else {
            fragment.navigation.startPreview(null)
        }
    }
}
