/*
 * Opens the action through app navigation with a null argument, and has no throttle check.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class NotificationClickListener(private val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) =
        fragment.run { navigator.openAction(null) }
}
