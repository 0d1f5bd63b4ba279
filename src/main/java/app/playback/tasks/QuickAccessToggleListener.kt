/*
 * On click, shows or hides the quick-access button group and rotates its toggle to match. Showing
 * turns it to 180 degrees about the X axis and hiding returns it to 0, each over 500 ms.
 */
package app.playback.tasks

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment

internal class QuickAccessToggleListener(private val fragment: PlaybackV2Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val quickAccess = fragment.binding.layoutQuickAccess.btngQuickAccess
        val quickAccessToggle = fragment.binding.layoutQuickAccess.btnExpand

        // INVISIBLE and GONE both count as hidden, so either one leads to showing.
        if (quickAccess.visibility != View.VISIBLE) {
            ViewUtils.show(quickAccess)
            quickAccessToggle.animate().rotationX(180f).setDuration(500).start()
        } else {
            ViewUtils.hide(quickAccess)
            quickAccessToggle.animate().rotationX(0f).setDuration(500).start()
        }
    }
}
