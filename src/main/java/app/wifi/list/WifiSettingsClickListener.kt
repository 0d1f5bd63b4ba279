/*
 * Drives a two-step button. The first click opens the system Wi-Fi settings, and a later click
 * forwards the fragment's ssid, bssid and password to the next pairing screen. The fragment's
 * hasReturnedFromSettings flag selects the step.
 */
package app.wifi.list

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.ConnectWifiDeviceFragment

class WifiSettingsClickListener(private val fragment: ConnectWifiDeviceFragment) :
  View.OnClickListener {
  override fun onClick(view: View) {
    if (!fragment.hasReturnedFromSettings) {
      fragment.binding.titleText.text = fragment.getString(R.string.connect)
      //Open Wi-Fi setting
      var intent = Intent(Settings.ACTION_WIFI_SETTINGS)
      if (fragment.context?.let { intent.resolveActivity(it.packageManager) } == null) {
        intent = Intent(Settings.ACTION_WIFI_SETTINGS)
      }
      if (fragment.context?.let { intent.resolveActivity(it.packageManager) } != null) {
        // The flag flips only when an activity resolves, so with no settings screen every click
        // stays in this first step.
        fragment.startActivityForResult(intent, fragment.requestCode)
        fragment.hasReturnedFromSettings = true
      }
    } else {
      val bundleNavigation = Bundle()
        .apply {
          putString("ssid", fragment.ssid)
          putString("bssid", fragment.bssid)
          putString("password", fragment.password)
        }
      // With no arguments nothing navigates. ADD_CAMERA true goes to camera setup, copying the
      // serial and verify code when present.
      fragment.arguments?.let { argument ->
        if (argument.containsKey("ADD_CAMERA") && argument.getBoolean("ADD_CAMERA")) {
          if (argument.containsKey("CAMERA_SERIAL")) {
            bundleNavigation.putString("CAMERA_SERIAL", argument.getString("CAMERA_SERIAL"))
          }
          if (argument.containsKey("CAMERA_VERIFY_CODE")) {
            bundleNavigation.putString("CAMERA_VERIFY_CODE", argument.getString("CAMERA_VERIFY_CODE"))
          }
          fragment.appNavigation.openAddCamera(bundleNavigation)
        } else {
          // getInt yields 0 for a missing key, so that case goes to mesh pairing. Values other
          // than 0 and 2 do nothing.
          when (argument.getInt("PARAM_PAIR_MODE")) {
            0 -> {
              if (argument.containsKey("DEVICE_ITEM")) {
                bundleNavigation.putSerializable("DEVICE_ITEM", argument.getSerializable("DEVICE_ITEM"))
              }
              fragment.appNavigation.openWifiMeshDevicePairing(bundleNavigation)
            }
            2 -> fragment.appNavigation.openWifiDevicePairing(bundleNavigation)
          }
        }
      }
    }
  }
}
