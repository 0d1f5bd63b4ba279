/*
 * Opens the secondary action through the fragment's app navigation on each click that passes the
 * throttle check.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class SecondaryActionClickListener(private val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.navigator.openSecondaryAction()
    }
}
