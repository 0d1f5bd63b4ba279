/*
 * Shows the empty-state text when a page result reports zero total items and hides it otherwise,
 * so the message follows each new RequestPage.
 */
package app.notification.event

import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import app.event.action.RequestPage
import com.jalrolix.vht.device_vhome.ui.notification.NotificationFragment

internal class EmptyStateObserver(
    private val fragment: NotificationFragment
) : Observer<RequestPage> {
    override fun onChanged(value: RequestPage) {
        if (value.totalItem == 0)
            ViewUtils.show(fragment.binding.tvSubtitle)
        else
            ViewUtils.hide(fragment.binding.tvSubtitle)
    }
}
