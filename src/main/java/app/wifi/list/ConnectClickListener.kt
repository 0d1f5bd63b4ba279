/*
 * Saves the password under the SSID shown in tvWifi. When the checkbox is unchecked, an empty
 * string is saved instead of the trimmed password.
 */
package app.wifi.list

import android.view.View
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputFragment

class ConnectClickListener(private val fragment: WifiInputFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    fragment.rxPreferences.saveWifiPassword(
      fragment.binding.mHintLabel.text.toString(),
      if (fragment.binding.mEnabledCheckBox.isChecked) fragment.trimmedPassword() else ""
    )
  }
}
