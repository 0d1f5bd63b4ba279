/*
 * Decides the popup's next state: togglePopup gets true when popupChooseHome is null or hidden,
 * and false when it is showing.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

/** Toggle popup choose home */
class PopupToggleClickListener(private val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        val popup = fragment.popupChooseHome
        fragment.togglePopup(v, popup == null || !popup.isShowing)
    }
}
