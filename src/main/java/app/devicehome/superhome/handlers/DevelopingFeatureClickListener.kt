/*
 * Click listener for features that are not yet ready. Each click passes a fixed message to
 * ViewUtils.trackEvent, with no throttling check.
 */
package app.devicehome.superhome.handlers

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class DevelopingFeatureClickListener(private val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ViewUtils.trackEvent(fragment, "T\u00ednh n\u0103ng \u0111ang ph\u00e1t tri\u1ec3n")
    }
}
