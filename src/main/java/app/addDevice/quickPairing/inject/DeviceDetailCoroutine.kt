/*
 * The quick-pairing screen's smart-config task: execute hands the Wi-Fi ssid, bssid and password
 * bytes to an EspTouch task off the main thread; the address the device reports is polled by the
 * view model, and no address shows an error. cancel interrupts the task and drops its result.
 */
package app.addDevice.quickPairing.inject

import androidx.lifecycle.lifecycleScope
import com.espressif.iot.esptouch.EsptouchTask
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceDetailCoroutine(private val fragment: QuickPairingFragment) {
    private var task: EsptouchTask? = null
    private var job: Job? = null

    fun execute(ssid: ByteArray, bssid: ByteArray, password: ByteArray?) {
        val esptouch = EsptouchTask(ssid, bssid, password, fragment.requireContext())
        esptouch.setPackageBroadcast(true)
        task = esptouch
        job = fragment.lifecycleScope.launch {
            val results = withContext(Dispatchers.IO) { esptouch.executeForResults(1) }
            val address = results.firstOrNull()?.inetAddress?.hostAddress
            if (address.isNullOrEmpty()) {
                fragment.showError(fragment.getString(R.string.string_content_dialog_error))
            } else {
                fragment.viewModel.pollDevice(address)
            }
        }
    }

    fun cancel() {
        task?.interrupt()
        job?.cancel()
    }
}
