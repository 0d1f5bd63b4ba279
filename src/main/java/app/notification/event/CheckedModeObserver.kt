/*
 * Switches the screen between selection and normal layouts whenever the selection flag changes.
 * True shows the toolbar's right action and the checked-mode container and makes the guide and
 * read-all texts invisible. False hides the right action and the container and shows both texts
 * again.
 */
package app.notification.event

import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment
import app.common.makeInvisible

internal class CheckedModeObserver(
    private val fragment: NotificationFragment
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val rightAction = fragment.binding.toolbar.binding
        if (value) {
            ViewUtils.show(rightAction.tvRight)
            ViewUtils.show(fragment.binding.rootLayout)
            fragment.binding.tvStatus.makeInvisible()
            fragment.binding.tvAction.makeInvisible()
        } else {
            ViewUtils.hide(rightAction.tvRight)
            ViewUtils.hide(fragment.binding.rootLayout)
            ViewUtils.show(fragment.binding.tvStatus)
            ViewUtils.show(fragment.binding.tvAction)
        }
    }
}
