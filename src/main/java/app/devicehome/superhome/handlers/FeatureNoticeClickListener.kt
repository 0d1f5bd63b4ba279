/*
 * On each click that is not throttled, hands ViewUtils.trackEvent the fragment together with a
 * fixed notice string.
 */
package app.devicehome.superhome.handlers

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class FeatureNoticeClickListener(val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        ViewUtils.trackEvent(fragment, "Tính năng đang phát triển")
    }
}
