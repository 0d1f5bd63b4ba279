/*
 * Passes 3 to attemptCount's postValue, then calls checkDeviceIp with the SSID and password. It
 * passes RestartedState to uiState's postValue on true, or an ErrorState on false.
 */
package settingwifi.listeners

import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiViewModel
import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiViewModel.UiState

internal class UpdateDeviceWifiJob(
    private val viewModel: SettingWifiViewModel,
    private val ssid: String,
    private val password: String
) {
    suspend operator fun invoke() {
        viewModel.attemptCount.postValue(3)
        when (viewModel.checkDeviceIp(ssid, password)) {
            false -> viewModel.uiState.postValue(UiState.ErrorState("Không cập nhật được thiết bị!"))
            true -> viewModel.uiState.postValue(UiState.RestartedState)
        }
    }
}
