/*
 * Reacts to a Wi-Fi connect result for the pairing fragment. On success it marks the fragment
 * ready and joins the network named by the fragment's ssid and password; on error it shows the
 * message in the fragment's error dialog. From Android 10 it builds a Wi-Fi network request and
 * registers the fragment's networkCallback, so later network events reach the fragment through
 * that callback.
 */
package app.addDevice.compatible.inject

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment
import com.thanosfisherman.wifiutils.WifiUtils

class WifiConnectObserver(private val fragment: CompatiblePairFragment) : Observer<Resource<Any>> {

    override fun onChanged(result: Resource<Any>) {
        when(result.status) {
            Status.SUCCESS -> {
                fragment.isReady = true
                // Nothing runs while the fragment has no context, so requireContext below is only
                // reached when a context is present.
                if (fragment.context != null) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val ssid = fragment.ssid
                        val password = fragment.password
                        // If either credential is null nothing is connected, though isReady has
                        // already been set to true.
                        if (ssid != null && password != null) {
                            // Before Android 10 the connection goes through the Wi-Fi connector
                            WifiUtils.withContext(fragment.requireContext())
                                .connectWith(ssid, password)
                                .onConnectionResult(WifiConnectCallback())
                                .start()
                        }
                    } else {
                        // The specifier exists only when a password is set, and it pairs the ssid
                        // with that password as a WPA2 passphrase.
                        val networkSpecifier = fragment.password?.let {
                            WifiNetworkSpecifier.Builder()
                                .setSsid(fragment.ssid!!)
                                .setWpa2Passphrase(it)
                                .build()
                        }
                        // The request asks for a Wi-Fi transport that need not have internet access,
                        // is not restricted and is trusted.
                        val networkRequest =
                            NetworkRequest.Builder()
                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                                .setNetworkSpecifier(networkSpecifier)
                                .build()
                        // The manager is kept on the fragment, which then holds the same instance
                        // the callback is registered with.
                        fragment.connectivityManager =
                            (fragment.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)!!

                        fragment.connectivityManager?.requestNetwork(
                            networkRequest,
                            fragment.networkCallback
                        )
                    }
                }
            }
            // An error that carries no message shows nothing.
            Status.ERROR -> {
                result.message?.let {
                    fragment.showErrorDialog(it)
                }
            }
            else -> {}
        }
    }

}
