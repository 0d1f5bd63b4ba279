/*
 * Receives Tuya EZ-mode pairing callbacks for a QuickModeViewModel and turns them into its
 * progress counter and UI state. On a successful activation it launches a coroutine on the view
 * model's scope. That coroutine checks the device id, registers a DeviceInfoResponse built from
 * the DeviceBean, and posts either the returned device or an error message. A null bean and
 * onError both go to showError.
 */
package app.pair.quick

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ActivatorListener(private val viewModel: QuickModeViewModel) : ITuyaSmartActivatorListener {
    override fun onActiveSuccess(devResp: DeviceBean?) {
        Timber.tag("Tuya").e("onActiveSuccess " + Gson().toJson(devResp))
        if (devResp != null) {
            viewModel.viewModelScope.launch(Dispatchers.IO + viewModel.exceptionHandler) {
                // Progress jumps to 3 here, whatever value the onStep increments had reached.
                viewModel.loading2.postValue(3)
                // An id that fails this check is never registered; the same error message is
                // posted as for a failed registration.
                if (!viewModel.checkDeviceExists(devResp.devId)) {
                    viewModel.uiState.postValue(QuickModeViewModel.UiState.ErrorState("Không đăng kí được thiết bị!"))
                } else {
                    val deviceApi = viewModel.checkDeviceAdded(
                        DeviceInfoResponse(
                            type = devResp.deviceCategory,
                            deviceId = devResp.devId,
                            deviceName = devResp.name,
                            status = if (devResp.isOnline) "online" else "offline"
                        )
                    )
                    if (deviceApi != null) {
                        viewModel.uiState.postValue(QuickModeViewModel.UiState.DeviceState(deviceApi))
                    } else {
                        viewModel.uiState.postValue(QuickModeViewModel.UiState.ErrorState("Không đăng kí được thiết bị!"))
                    }
                }
            }
        } else {
            viewModel.showError()
        }
    }

    override fun onStep(step: String?, data: Any?) {
        Timber.tag("Tuya").e("pair onStep $step - " + Gson().toJson(data))
        val loading = viewModel.loading2
        // Each SDK step adds one to the progress value, so starting from the 1 that
        // QuickPairRunner posts, two steps give 3.
        loading.postValue(loading.value!! + 1)
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        Timber.tag("Tuya").e("pair onError $errorCode - $errorMsg")
        viewModel.showError()
    }
}
