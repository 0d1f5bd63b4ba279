/*
 * Sends each click that is not throttled to appNavigation.openDeviceDialog on the owning fragment.
 */
package app.devicehome.superhome.handlers

import android.view.View
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class DeviceDialogClickListener(val fragment: SuperHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled()) return
        fragment.navigator.openDeviceDialog()
    }
}
