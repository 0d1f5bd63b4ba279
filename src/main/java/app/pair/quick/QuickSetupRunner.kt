package app.pair.quick

import android.content.Context
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeViewModel
import k0.i.a.a.b
import k0.i.a.a.c

class QuickSetupRunner(
    private val viewModel: QuickModeViewModel,
    private val context: Context,
    private val ssid: String,
    private val token: String,
    private val password: String
) {
    suspend fun run() {
        viewModel.loading2.j(1)

        val ssidBytes = k0.f.a.a.l(ssid)
        val tokenBytes = k0.i.a.a.i.b.a(token)

        // Password bytes are shifted: +7 at even positions, +2 at odd positions
        val passwordBytes = k0.f.a.a.l(password)
        for (i in password.indices) {
            passwordBytes[i] =
                if (i % 2 == 0) (passwordBytes[i] + 7).toByte() else (passwordBytes[i] + 2).toByte()
        }

        val esp = b(
            ssidBytes,
            tokenBytes,
            passwordBytes,
            context
        )
        esp.b.b = true
        viewModel.homeActivator = esp
        val devs = esp.a.c(1)
        val ip = (devs[0] as c?)?.c()?.hostAddress.orEmpty()

        if (ip.isEmpty()) {
            viewModel.uiState.j(QuickModeViewModel.UiState.ErrorState("Không tìm thấy thiết bị!"))
            return
        }

        viewModel.loading2.j(2)
        val deviceInfo = viewModel.fetchDeviceInfo(ip)
        if (deviceInfo == null) {
            viewModel.uiState.j(QuickModeViewModel.UiState.ErrorState("Không lấy được thông tin thiết bị!"))
            return
        }

        viewModel.loading2.j(3)
        val checkDeviceApi = viewModel.checkDeviceAdded(deviceInfo)
        if (checkDeviceApi == null) {
            viewModel.uiState.j(QuickModeViewModel.UiState.ErrorState("Không đăng kí được thiết bị!"))
            return
        }

        viewModel.loading2.j(4)
        val success = viewModel.sendTokenToDevice(ip, checkDeviceApi.id)
        if (success) {
            viewModel.uiState.j(QuickModeViewModel.UiState.DeviceState(checkDeviceApi))
        } else {
            viewModel.uiState.j(QuickModeViewModel.UiState.ErrorState("Không gửi được thông tin mạng!"))
        }
    }
}
