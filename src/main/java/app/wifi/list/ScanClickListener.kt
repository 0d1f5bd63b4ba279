/*
 * Opens the fragment's Wi-Fi scan dialog whenever the bound view is clicked.
 */
package app.wifi.list

import android.view.View
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputFragment

class ScanClickListener(private val fragment: WifiInputFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    fragment.showWifiScanDialog()
  }
}
