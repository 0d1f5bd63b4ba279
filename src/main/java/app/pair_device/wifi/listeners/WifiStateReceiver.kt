/*
 * On every broadcast it receives, reloads the fragment's current SSID, ignoring the context and
 * the intent's contents.
 */
package app.pair_device.wifi.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment

class WifiStateReceiver(private val fragment: FillWifiFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.loadCurrentSsid()
    }
}
