/*
 * On a click that passes the throttle check, dismisses the home popup first and then shows the
 * choose-home dialog through app navigation, passing 1 and two nulls.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class ChooseHomeClickListener(private val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.popupChooseHome.dismiss()
        fragment.navigator.showChooseHomeDialog()
    }
}
