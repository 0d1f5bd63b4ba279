/*
 * Runs the device-info step of compatible pairing. It sends the Wi-Fi config with the device id
 * and secret, then restarts the device, passing 1 and then 2 to progress.postValue along the way. It
 * always finishes with either DeviceInfoLoaded or an ErrorState.
 */
package app.pairing.compatible

import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeViewModel

// Device info fetching flow
class DeviceInfoFlow(
    private val viewModel: CompatibleModeViewModel,
    private val deviceId: String,
    private val secret: String
) {
    suspend fun run() {
        viewModel.progress.postValue(1)
        val deviceInfo = viewModel.sendWifiConfig(deviceId, secret)
        
        if (deviceInfo == null) {
            viewModel.state.postValue(CompatibleModeViewModel.ViewState.ErrorState("Không lấy được thông tin thiết bị!"))
        } else {
            viewModel.progress.postValue(2)
            // The restart is tried only once device info has been obtained. If the restart fails,
            // that info is dropped and an ErrorState is set instead.
            val restarted = viewModel.restartDevice()
            
            if (restarted) {
                viewModel.state.postValue(CompatibleModeViewModel.ViewState.DeviceInfoLoaded(deviceInfo))
            } else {
                viewModel.state.postValue(CompatibleModeViewModel.ViewState.ErrorState("Khởi động lại thiết bị thất bại!"))
            }
        }
    }
}
