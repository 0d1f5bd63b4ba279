/*
 * Turns view-state changes from the compatible-mode view model into actions on the fragment. An
 * error asks the user whether to retry, loaded device info asks them to rejoin the network named
 * by getSsid through the system Wi-Fi settings, and loaded device data opens the device screen.
 * Both dialogs come from AlertErrorDialog.getOrCreate with the same argument 4.
 */
package app.pairing.compatible

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeFragment
import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeViewModel.ViewState

class ConnectionStateObserver(private val fragment: CompatibleModeFragment) : Observer<ViewState?> {
    override fun onChanged(value: ViewState?) {
        when (value) {
            is ViewState.ErrorState -> {
                val message = value.message
                val dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), 4)
                dialog.showDialog()
                dialog.setTitleText("${message}\nThử kết nối lại?")
                dialog.showOptionsPanel()
                // Retry dismisses the dialog and only restarts the fragment's rotate animation,
                // while declining leaves pairing through closePairing.
                dialog.setOnPositivePressed {
                    it.dismiss()
                    fragment.startRotateAnimation()
                }
                dialog.setOnNegativePressed {
                    it.dismiss()
                    fragment.mainNavigation.closePairing()
                }
            }
            is ViewState.DeviceInfoLoaded -> {
                // This is stored on the fragment before the dialog is shown, so it is set whether
                // or not the user confirms.
                fragment.deviceInfo = value.deviceInfo
                val dialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), 4)
                dialog.showDialog()
                dialog.setTitleText("Vui lòng kết nối lại vào wifi \"" + fragment.ssid + "\"")
                dialog.showConfirmButton()
                dialog.setOnPositivePressed {
                    it.dismiss()
                    // Opens the system Wi-Fi settings screen through the fragment's launcher, with
                    // null as the second argument.
                    fragment.activityLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS), null)
                }
            }
            is ViewState.DeviceDataLoaded -> {
                val bundle = Bundle()
                // The device is passed as a Serializable under the key DEVICE_ITEM, so the
                // destination has to read that key.
                bundle.putSerializable("DEVICE_ITEM", value.device)
                fragment.mainNavigation.navigateToDevice(bundle)
            }
            else -> Unit
        }
    }
}
