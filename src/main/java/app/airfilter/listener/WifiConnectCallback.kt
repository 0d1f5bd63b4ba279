/*
 * Relays WifiConnector results to the fragment: every error code yields one fixed dialog text, and
 * a connection triggers the view model's device-info fetch.
 */
package app.airfilter.listener

import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment
import wifi.connector.listener.ConnectCallback
import wifi.connector.listener.ConnectError

class WifiConnectCallback(private val fragment: AddAirFilterFragment) : ConnectCallback {
    override fun onError(errorCode: ConnectError) {
        fragment.showMessageDialog("Error connect Wifi")
    }

    override fun onConnected() {
        fragment.airFilterViewModel.fetchDeviceInfo()
    }

}
