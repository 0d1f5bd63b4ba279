/*
 * Turns each setup state into a one-off dialog on the fragment. An error offers to resend the
 * credentials or cancel the setup. A found device asks the user to rejoin the Wi-Fi network and
 * then opens the system Wi-Fi settings. A restart ends the setup once it is confirmed. Any other
 * state, including null, shows nothing.
 */
package settingwifi.listeners

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.Observer
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiFragment
import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiViewModel.UiState

internal class SetupStateObserver(
    private val fragment: SettingWifiFragment
) : Observer<UiState?> {
    override fun onChanged(state: UiState?) {
        with(fragment) {
            when (state) {
                is UiState.ErrorState -> {
                    // requireContext throws if the fragment is not attached, so the fragment must
                    // be attached whenever a new state arrives.
                    val dialog = AlertErrorDialog.getOrCreate(requireContext(), 4)
                    dialog.showDialog()
                    // A fixed prompt is appended on a new line after the state's own message.
                    dialog.setTitleText(state.message + "\nThử lại?")
                    dialog.showOptionsPanel()
                    dialog.setOnPositivePressed {
                        it.dismiss()
                        sendCredentials()
                    }
                    dialog.setOnNegativePressed {
                        it.dismiss()
                        mainNavigation.cancelSetup()
                    }
                }
                is UiState.DeviceFoundState -> {
                    // The IP is stored on the fragment before the dialog appears, so it is already
                    // set when the confirm button opens Wi-Fi settings.
                    deviceIp = state.deviceIP
                    val dialog = AlertErrorDialog.getOrCreate(requireContext(), 4)
                    dialog.showDialog()
                    dialog.setTitleText("Vui lòng kết nối lại vào wifi \"${getSsid()}\"")
                    dialog.showConfirmButton()
                    dialog.setOnPositivePressed {
                        it.dismiss()
                        activityLauncher.launch(Intent(Settings.ACTION_WIFI_SETTINGS), null)
                    }
                }
                is UiState.RestartedState -> {
                    val dialog = AlertErrorDialog.getOrCreate(requireContext(), 4)
                    dialog.showDialog()
                    dialog.setTitleText("Cập nhật thiết bị thành công")
                    dialog.showConfirmButton()
                    dialog.setOnPositivePressed {
                        it.dismiss()
                        mainNavigation.finishSetup()
                    }
                }
                else -> {}
            }
        }
    }
}
