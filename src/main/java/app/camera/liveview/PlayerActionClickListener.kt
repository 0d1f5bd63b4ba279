/*
 * Click handler that toggles voice talk on the fragment, unless isThrottled() is true, in which
 * case the click is dropped.
 */
package app.camera.liveview

import android.view.View
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment

class PlayerActionClickListener(private val fragment: LiveViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isThrottled()) return
        fragment.toggleVoiceTalk()
    }
}
