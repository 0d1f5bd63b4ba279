/*
 * Handles Tuya activator callbacks for compatible-mode pairing on behalf of
 * CompatibleModeViewModel. Each step raises progress by one. A successful activation launches a
 * coroutine that checks whether the device is online, polls its info and ends in DeviceDataLoaded
 * or an ErrorState. A null device bean or an SDK error goes straight to showError.
 */
package app.pairing.compatible

import androidx.lifecycle.viewModelScope
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

// Main activator listener for device pairing success/error
class CompatibleActivatorListener(
    private val viewModel: CompatibleModeViewModel
) : ITuyaSmartActivatorListener {
    
    override fun onStep(step: String?, data: Any?) {
        // The current progress value must be non-null here. The call passes one more than it, so 1
        // becomes 2.
        val currentProgress = viewModel.progress.value
        viewModel.progress.postValue(currentProgress!! + 1)
    }

    override fun onActiveSuccess(devResp: DeviceBean?) {
        if (devResp != null) {
            // The launch context joins Dispatchers.IO with viewModel.exceptionHandler.
            viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.exceptionHandler) {
                viewModel.progress.postValue(2)
                
                val deviceId = devResp.devId
                val isOnline = viewModel.isDeviceOnline(deviceId)
                
                if (isOnline) {
                    // The starting DeviceInfoResponse is built from the bean's name, category and
                    // id. Only the value pollDeviceInfo returns is used after this.
                    val deviceInfo = DeviceInfoResponse(
                        deviceName = devResp.name,
                        type = devResp.deviceCategory,
                        deviceId = deviceId
                    )
                    val finalDeviceInfo = viewModel.pollDeviceInfo(deviceInfo)
                    
                    // Both an offline device and a null poll result end in an ErrorState, with
                    // slightly different messages. Only a non-null poll result gives
                    // DeviceDataLoaded.
                    if (finalDeviceInfo != null) {
                        viewModel.state.postValue(CompatibleModeViewModel.ViewState.DeviceDataLoaded(finalDeviceInfo))
                    } else {
                        viewModel.state.postValue(CompatibleModeViewModel.ViewState.ErrorState("Không đăng kí được thiết bị"))
                    }
                } else {
                    viewModel.state.postValue(CompatibleModeViewModel.ViewState.ErrorState("Không đăng kí được thiết bị!"))
                }
            }
        } else {
            // A null bean is handled the same way as onError.
            viewModel.showError()
        }
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        viewModel.showError()
    }
}
