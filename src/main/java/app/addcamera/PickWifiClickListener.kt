/*
 * Opens the system Wi-Fi network picker. startActivity is used, so no result comes back to the
 * fragment.
 */
package app.addcamera

import android.content.Intent
import android.net.wifi.WifiManager
import android.view.View
import com.jalrolix.vht.ipccamera.ui.addcamera.AppConnectWifiCameraFragment

class PickWifiClickListener(private val fragment: AppConnectWifiCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(WifiManager.ACTION_PICK_WIFI_NETWORK)
        fragment.startActivity(intent)
    }
}
