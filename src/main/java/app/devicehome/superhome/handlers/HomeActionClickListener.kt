/*
 * On a click that passes the throttle check, opens the home action through the fragment's app
 * navigation with a null argument.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class HomeActionClickListener(private val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.navigator.openHomeAction(
            null
        )
    }
}
