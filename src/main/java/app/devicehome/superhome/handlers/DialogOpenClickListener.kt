/*
 * Opens the device dialog through appNavigation when a click arrives and the fragment is not
 * throttling clicks.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class DialogOpenClickListener(val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.navigator.openDeviceDialog()
    }
}
