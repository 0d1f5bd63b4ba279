/*
 * Acts only when the reply string is exactly {"wifi":"ok"}. It then drops the device socket and,
 * in a coroutine tied to the fragment's started state, waits, disables Wi-Fi through WifiUtils,
 * and waits again. Finally it flags the fragment as connected over the phone's
 * Wi-Fi and registers a default-network callback: regained internet calls connectWifi, and lost
 * internet calls disconnectDeviceSocket.
 */
package app.addcamera

import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.ipccamera.ui.addcamera.CamConnectWifiRoomLoadingFragment
import app.dialog.ui.AppLog
import app.dialog.ui.NetworkStateCallback
import app.network.socket.SocketManager
import com.thanosfisherman.wifiutils.WifiUtils
import kotlinx.coroutines.delay

class WifiConnectedResultHandler(
    val fragment: CamConnectWifiRoomLoadingFragment
) : (String) -> Unit {
    private var networkCallback: NetworkStateCallback? = null

    override fun invoke(data: String) {
        // The comparison is exact, so a reply with spacing or key order that differs, such as
        // {"wifi": "ok"}, falls through and nothing happens.
        if (data == "{\"wifi\":\"ok\"}") {
            val model = fragment.viewModel
            AppLog.logWithTag(model.TAG, "disconnectDeviceSocket")
            SocketManager.closeSocket()
            fragment.lifecycleScope.launchWhenStarted {
                // launchWhenStarted suspends the block while the fragment is below STARTED, so
                // each two-second wait can stretch while the screen is in the background.
                delay(2000)
                // Turn Wi-Fi off and drop the receivers the helper registered
                WifiUtils.withContext(fragment.requireContext()).disableWifi()
                delay(2000)
                WifiUtils.withContext(fragment.requireContext()).enableWifi(null)
                fragment.isConnectWifiPhone = true
                // The safe calls skip registration without error if the application context or the
                // connectivity service is unavailable.
                val connectivityManager = fragment.requireContext().applicationContext?.getSystemService(ConnectivityManager::class.java)
                networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
                val callback = NetworkStateCallback(
                    onAvailableAction = {
                        fragment.viewModel.connectWifi()
                    }, onLostAction = {
                        fragment.viewModel.disconnectDeviceSocket()
                    }
                )
                networkCallback = callback
                connectivityManager?.registerDefaultNetworkCallback(callback)
                fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && networkCallback === callback) {
                        connectivityManager?.unregisterNetworkCallback(callback)
                        networkCallback = null
                    }
                })
            }
        }
    }
}
