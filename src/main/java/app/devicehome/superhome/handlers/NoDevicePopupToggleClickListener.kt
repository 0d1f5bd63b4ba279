/*
 * Toggles the home chooser popup by giving togglePopup the clicked view and the opposite of the
 * popup's current showing state.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class NoDevicePopupToggleClickListener(val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        // A missing popup counts as hidden, so the click asks for it to be shown.
        val isShowing = fragment.popupChooseHome?.isShowing == true
        fragment.togglePopup(v, !isShowing)
    }
}
