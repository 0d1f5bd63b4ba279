/*
 * On click, stores the current SSID in wifiStorage. The password is passed only when the
 * remember-password checkbox is ticked; otherwise an empty string goes in its place.
 */
package app.pair_device.wifi.listeners

import android.view.View
import app.ui.binding3.WifiConfigBinding
import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment

class SaveWifiClickListener(private val fragment: FillWifiFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if ((fragment.binding!! as WifiConfigBinding).checkboxRememberPassword.isChecked) {
            fragment.wifiViewModel.rxPreferences.saveWifiPassword(fragment.getSsid(), fragment.getPassword())
        } else {
            fragment.wifiViewModel.rxPreferences.saveWifiPassword(fragment.getSsid(), "")
        }
    }
}
