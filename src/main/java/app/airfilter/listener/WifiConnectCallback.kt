/*
 * Relays WifiUtils connection results to the fragment: every error code yields one fixed dialog text, and
 * a connection triggers the view model's device-info fetch.
 */
package app.airfilter.listener

import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode

class WifiConnectCallback(private val fragment: AddAirFilterFragment) : ConnectionSuccessListener {
    override fun failed(errorCode: ConnectionErrorCode) {
        fragment.showMessageDialog("Error connect Wifi")
    }

    override fun success() {
        fragment.airFilterViewModel.fetchDeviceInfo()
    }

}
