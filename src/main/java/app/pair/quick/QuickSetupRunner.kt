/*
 * Pairs an ESP device by broadcasting the Wi-Fi credentials with EspTouch, then registers it. run
 * walks a fixed chain and posts progress 1 to 4 to loading2 along the way: broadcast and wait for
 * one device's IP, fetch device info from that IP, register it with checkDeviceAdded, and send the
 * registered id back to the device. The first step that fails posts its own ErrorState and
 * returns, so later steps only run after success.
 */
package app.pair.quick

import android.content.Context
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeViewModel
import com.espressif.iot.esptouch.EsptouchTask
import com.espressif.iot.esptouch.IEsptouchResult
import com.espressif.iot.esptouch.util.ByteUtil
import com.espressif.iot.esptouch.util.TouchNetUtil

class QuickSetupRunner(
    private val viewModel: QuickModeViewModel,
    private val context: Context,
    private val ssid: String,
    private val token: String,
    private val password: String
) {
    suspend fun run() {
        viewModel.loading2.postValue(1)

        val ssidBytes = ByteUtil.getBytesByString(ssid)
        // The token string goes through the BSSID parser and is passed as the BSSID argument of
        // EsptouchTask.
        val tokenBytes = TouchNetUtil.parseBssid2bytes(token)

        // Password bytes are shifted: +7 at even positions, +2 at odd positions
        val passwordBytes = ByteUtil.getBytesByString(password)
        for (i in passwordBytes.indices) {
            // toByte wraps on overflow: a byte of 126 at index 0 becomes 133, which is stored as
            // -123.
            passwordBytes[i] =
                if (i % 2 == 0) (passwordBytes[i] + 7).toByte() else (passwordBytes[i] + 2).toByte()
        }

        val esp = EsptouchTask(
            ssidBytes,
            tokenBytes,
            passwordBytes,
            context
        )
        esp.setPackageBroadcast(true)
        // Stored before the blocking call, so the view model holds the task while it runs.
        viewModel.homeActivator = esp
        // Blocks until one result arrives or the task ends; only the first result is used.
        val devs = esp.executeForResults(1)
        // A missing result or address gives an empty string, which is handled below as no device
        // found.
        val ip = (devs[0] as IEsptouchResult?)?.inetAddress?.hostAddress.orEmpty()

        if (ip.isEmpty()) {
            viewModel.uiState.postValue(QuickModeViewModel.UiState.ErrorState("Không tìm thấy thiết bị!"))
            return
        }

        viewModel.loading2.postValue(2)
        val deviceInfo = viewModel.fetchDeviceInfo(ip)
        if (deviceInfo == null) {
            viewModel.uiState.postValue(QuickModeViewModel.UiState.ErrorState("Không lấy được thông tin thiết bị!"))
            return
        }

        viewModel.loading2.postValue(3)
        val checkDeviceApi = viewModel.checkDeviceAdded(deviceInfo)
        if (checkDeviceApi == null) {
            viewModel.uiState.postValue(QuickModeViewModel.UiState.ErrorState("Không đăng kí được thiết bị!"))
            return
        }

        viewModel.loading2.postValue(4)
        // The id sent is the one returned by registration, not a value read from the device.
        val success = viewModel.sendTokenToDevice(ip, checkDeviceApi.id)
        if (success) {
            viewModel.uiState.postValue(QuickModeViewModel.UiState.DeviceState(checkDeviceApi))
        } else {
            viewModel.uiState.postValue(QuickModeViewModel.UiState.ErrorState("Không gửi được thông tin mạng!"))
        }
    }
}
