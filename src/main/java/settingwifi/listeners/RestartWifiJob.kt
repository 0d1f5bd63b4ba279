/*
 * Runs two device calls in a fixed order and passes each step number (1, then 2) to attemptCount's
 * postValue before its call. A null result from sendWifiCredentials stops the run with an
 * ErrorState.
 */
package settingwifi.listeners

import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiViewModel
import com.jalrolix.vht.main.ui.pair_device.setting_wifi.SettingWifiViewModel.UiState

/** Sends the Wi-Fi credentials to the device, restarts it and reports the outcome through LiveData. */
internal class RestartWifiJob(
    private val viewModel: SettingWifiViewModel,
    private val ssid: String,
    private val password: String
) {
    suspend operator fun invoke() {
        viewModel.attemptCount.postValue(1)
        // The returned IP is kept until restartDevice succeeds and is then carried in
        // DeviceFoundState. restartDevice is never called when the IP is null.
        when (val ip = viewModel.sendWifiCredentials(ssid, password)) {
            null -> viewModel.uiState.postValue(UiState.ErrorState("Không gửi được thông tin mạng!"))
            else -> {
                viewModel.attemptCount.postValue(2)
                when (viewModel.restartDevice()) {
                    false -> viewModel.uiState.postValue(UiState.ErrorState("Khởi động lại thiết bị thất bại!"))
                    true -> viewModel.uiState.postValue(UiState.DeviceFoundState(ip))
                }
            }
        }
    }
}
