/*
 * On a click that is not throttled, hands a system Wi-Fi settings intent to the fragment's
 * settingsLauncher, with null as the second argument.
 */
package app.pair_device.wifi.listeners

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment

class OpenWifiSettingsClickListener(private val fragment: FillWifiFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isThrottled()) return

        fragment.settingsLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS), null)
    }
}
