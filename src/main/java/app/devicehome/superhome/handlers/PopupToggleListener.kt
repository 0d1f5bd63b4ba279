/*
 * Click listener that shows or hides the home-choice popup unless the fragment is throttling
 * clicks.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class PopupToggleListener(private val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.isThrottled()) {
            // A null popup counts as hidden, so the popup gets shown. A null view makes v!! throw.
            fragment.togglePopup(v!!, fragment.popupChooseHome?.isShowing != true)
        }
    }
}
