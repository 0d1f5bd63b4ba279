/*
 * Must run inside a coroutine and writes progress and state values straight onto the view model.
 * Each failure ends the job with exactly one ErrorState, so step 4 is never reported after a
 * failed registration.
 */
package app.pairing.compatible

import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeViewModel
import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeViewModel.ViewState

// Registers the device, then sends it the network info, reporting progress steps 3 and 4 and the result
class FetchDeviceDataJob(
    private val viewModel: CompatibleModeViewModel,
    private val deviceInfo: DeviceInfoResponse
) {
    suspend fun invoke() {
        viewModel.progress.value = 3
        val deviceData = viewModel.pollDeviceInfo(deviceInfo)
        if (deviceData == null) {
            viewModel.state.value = ViewState.ErrorState("Không đăng kí được thiết bị!")
            return
        }
        
        viewModel.progress.value = 4
        // ipdevice from the original info addresses the device, and the id comes from the
        // registration that just succeeded.
        val success = viewModel.sendTokenToDevice(deviceInfo.ipdevice, deviceData.id)
        if (success) {
            viewModel.state.value = ViewState.DeviceDataLoaded(deviceData)
        } else {
            viewModel.state.value = ViewState.ErrorState("Không gửi được thông tin mạng!")
        }
    }
}
