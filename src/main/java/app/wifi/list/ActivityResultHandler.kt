/*
 * Reopens the Wi-Fi scan dialog after the launched activity returns, but only if location is now
 * enabled. The result's code and data are ignored.
 */
package app.wifi.list

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputFragment

class ActivityResultHandler(private val fragment: WifiInputFragment) :
  ActivityResultCallback<ActivityResult> {

  override fun onActivityResult(result: ActivityResult) {
    if (fragment.isLocationEnabled(fragment.requireContext())) {
      fragment.showWifiScanDialog()
    }
  }

}
