/*
 * Click handler that shows the quick-access button group whenever it is not VISIBLE, so INVISIBLE
 * and GONE both count as hidden. It hides the group otherwise. No throttle check applies here.
 */
package app.camera.liveview

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment

class QuickAccessToggleListener(private val fragment: LiveViewFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val visibility = fragment.binding!!.layoutQuickAccess.btngQuickAccess.visibility
        if (visibility != View.VISIBLE) {
            fragment.binding!!.layoutQuickAccess.apply {
                ViewUtils.show(btngQuickAccess)
                // The arrow flips about its X axis to 180 degrees over 500 ms on show. Hiding
                // brings it back to 0, so its angle follows the group's visibility.
                btnExpand.animate()
                    .rotationX(180f)
                    .setDuration(500)
                    .start()
            }
        } else {
            fragment.binding!!.layoutQuickAccess.apply {
                ViewUtils.hide(btngQuickAccess)
                btnExpand.animate()
                    .rotationX(0f)
                    .setDuration(500)
                    .start()
            }
        }
    }
}
