/*
 * On a click that passes the throttle check, asks ScreenCallbacks.DialogHelper to show a dialog
 * through the fragment's app navigation, passing 1 and two nulls.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class ShowDialogClickListener(private val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.navigator.showDialog()
    }
}
