/*
 * Handles a Boolean result passed to onActivityResult(). A grant reloads the current SSID. A denial shows a
 * dialog whose confirm button closes it and navigates back from the Wi-Fi screen.
 */
package app.pair_device.wifi.listeners

import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.pair_device.wifi.FillWifiFragment
import androidx.activity.result.ActivityResultCallback

class LocationPermissionCallback(private val fragment: FillWifiFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        // A null result makes the cast throw, so only true or false are handled.
        if (isGranted as Boolean)
            fragment.loadCurrentSsid()
        else {
            AlertErrorDialog.getOrCreate(fragment.requireContext(), 4).apply {
                showDialog()
                setTitleText("Bạn phải cấp quyền để sử dụng chức năng này")
                showConfirmButton()
                setOnPositivePressed {
                    it.dismiss()
                    fragment.mainNavigation.navigateBack()
                }
            }
        }
    }
}
