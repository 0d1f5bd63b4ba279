package app.pair.quick

import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener
import com.tuya.smart.sdk.bean.DeviceBean
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeViewModel
import app.hilt.tutorial.G

class ActivatorListener(private val viewModel: QuickModeViewModel) : ITuyaSmartActivatorListener {
    override fun onActiveSuccess(devResp: DeviceBean?) {
        t0.a.a.a("Tuya").b("onActiveSuccess " + k0.m.d.k().j(devResp))
        if (devResp != null) {
            j0.p.a.k(viewModel).G(p0.a.r0_2.b_3 + viewModel.exceptionHandler) {
                viewModel.loading2.j(3)
                if (!viewModel.checkDeviceExists(devResp.devId)) {
                    viewModel.uiState.j(QuickModeViewModel.UiState.ErrorState("Không đăng kí được thiết bị!"))
                } else {
                    val deviceApi = viewModel.checkDeviceAdded(
                        DeviceInfoResponse(
                            deviceFullType = devResp.deviceCategory,
                            deviceId = devResp.devId,
                            name = devResp.name,
                            status = if (devResp.isOnline) "online" else "offline"
                        )
                    )
                    if (deviceApi != null) {
                        viewModel.uiState.j(QuickModeViewModel.UiState.DeviceState(deviceApi))
                    } else {
                        viewModel.uiState.j(QuickModeViewModel.UiState.ErrorState("Không đăng kí được thiết bị!"))
                    }
                }
            }
        } else {
            viewModel.showError()
        }
    }

    override fun onStep(step: String?, data: Any?) {
        t0.a.a.a("Tuya").b("pair onStep $step - " + k0.m.d.k().j(data))
        val loading = viewModel.loading2
        loading.j(loading.d()!! + 1)
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        t0.a.a.a("Tuya").b("pair onError $errorCode - $errorMsg")
        viewModel.showError()
    }
}
