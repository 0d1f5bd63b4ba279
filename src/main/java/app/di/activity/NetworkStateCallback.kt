/*
 * MainActivity's default-network callback: a network coming up posts Success and losing it posts
 * Offline to the activity's NetworkStateHolder, whose collector in onResume shows the dialogs and
 * switches offline mode.
 */
package app.di.activity

import android.net.ConnectivityManager
import android.net.Network
import app.network.NetworkResult
import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity

class NetworkStateCallback(private val activity: MainActivity) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        activity.networkEvent.postNetworkState(NetworkResult.Success)
    }

    override fun onLost(network: Network) {
        activity.networkEvent.postNetworkState(NetworkResult.Offline)
    }
}
