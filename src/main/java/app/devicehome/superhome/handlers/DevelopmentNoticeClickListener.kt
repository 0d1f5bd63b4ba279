/*
 * Ignores the click while the fragment reports throttling; otherwise it passes the fragment and a
 * fixed notice text to ViewUtils.trackEvent.
 */
package app.devicehome.superhome.handlers

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class DevelopmentNoticeClickListener(val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        ViewUtils.trackEvent(fragment, "Tính năng đang phát triển")
    }
}
