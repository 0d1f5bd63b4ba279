/*
 * Forwards the platform's network-available and network-lost callbacks to two supplied lambdas and
 * drops the Network argument of each event.
 */
package app.dialog.ui

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback(val onAvailableAction: () -> Unit, val onLostAction: () -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        onAvailableAction()
    }

    override fun onLost(network: Network) {
        onLostAction()
    }
}
