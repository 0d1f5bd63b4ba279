/*
 * Drops throttled clicks and sends every other click to ViewUtils.trackEvent with the fragment and
 * the same fixed notice text.
 */
package app.devicehome.superhome.handlers

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class ComingSoonClickListener(val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        ViewUtils.trackEvent(fragment, "Tính năng đang phát triển")
    }
}
