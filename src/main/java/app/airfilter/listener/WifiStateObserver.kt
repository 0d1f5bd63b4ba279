/*
 * Joins a Wi-Fi network once a Resource reports success. LOADING shows the fragment's connecting
 * state and ERROR shows the message dialog. SUCCESS picks a path by Android version: below Android
 * 10 a WifiConnector joins with the fragment's stored SSID and password and reports through
 * WifiConnectCallback. From Android 10 on, the fragment's own connectToWifi handles it.
 */
package app.airfilter.listener

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import androidx.lifecycle.Observer
import app.ui.resource.Resource.Status as AppState
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment
import com.thanosfisherman.wifiutils.WifiUtils

class WifiStateObserver(private val fragment: AddAirFilterFragment) : Observer<Resource<Any?>?> {
    override fun onChanged(resource: Resource<Any?>?) {
        when (resource!!.status) {
            AppState.LOADING -> {
                fragment.showConnectingState()
            }
            AppState.SUCCESS -> {
               // Nothing happens on success while the fragment has no context.
               if (fragment.context != null) {
                   val wifi: WifiManager? =
                       fragment.context?.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                   // Before Android 10 the stored credentials are used to connect directly
                   if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                       // Both SSID and password must be non-null; if either is null, no connection
                       // is attempted and no error is shown.
                       fragment.ssid?.let { ssid ->
                           fragment.password?.also { password ->
                               WifiUtils.withContext(fragment.requireContext())
                                   .connectWith(ssid, password)
                                   .onConnectionResult(WifiConnectCallback(fragment))
                                   .start()
                           }
                       }

                   } else {
                       fragment.connectToWifi()
                   }
                }
            }
            AppState.ERROR -> {
                resource.message?.also {
                    fragment.showMessageDialog(it)
                }
            }
        }
    }

}
