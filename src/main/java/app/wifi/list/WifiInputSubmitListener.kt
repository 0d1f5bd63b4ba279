/*
 * Handles the Wi-Fi form's submit click. It saves a per-network password preference, then packs
 * ssid, bssid and the typed password into a result Bundle, and hands that Bundle to the add-camera
 * screen only when the fragment was opened to add a camera.
 */
package app.wifi.list

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.addDevice.wifiInfo.WifiInputFragment

class WifiInputSubmitListener(private val fragment: WifiInputFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // remember the password for this network only when the box is checked
        val rxPreferences = fragment.rxPreferences
        // The key is the hint label's text, so an unchecked box writes an empty string over any
        // password saved earlier for that label.
        rxPreferences.putString(
            fragment.binding.mHintLabel.text.toString(),
            if (fragment.binding.mEnabledCheckBox.isChecked) {
                fragment.trimmedPassword()
            } else {
                ""
            }
        )

        val result = Bundle().apply {
            putString("ssid", fragment.ssid)
            putString("bssid", fragment.bssid)
            putString("password", fragment.binding.mNameInput.text.toString())
        }

        val bundle = fragment.arguments

        // Null arguments, a missing ADD_CAMERA key or ADD_CAMERA set to false end the click here
        // without navigating.
        if (bundle != null && bundle.containsKey("ADD_CAMERA") && bundle.getBoolean("ADD_CAMERA")) {
            if (bundle.containsKey("CAMERA_SERIAL")) {
                result.putString("CAMERA_SERIAL", bundle.getString("CAMERA_SERIAL"))
            }
            if (bundle.containsKey("CAMERA_VERIFY_CODE")) {
                result.putString("CAMERA_VERIFY_CODE", bundle.getString("CAMERA_VERIFY_CODE"))
            }
            result.putBoolean("ADD_CAMERA", true)
            fragment.appNavigation.openAddCamera(result)
        }
    }
}
