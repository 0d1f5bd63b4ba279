/*
 * Repeatedly fetches the camera's Wi-Fi information off the main thread and writes the network
 * name into the fragment's Wi-Fi name view (tvSeventh), logging each attempt. Each pass reads the
 * fragment's current view model and device serial, runs a WifiInfoRequest on the IO dispatcher
 * within a 30-second timeout, and only logs a failure, so the loop carries on.
 */
package app.camera.wifiinfo

import app.camera.binding.CameraInfoBaseBinding
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class WifiInfoLoop(private val fragment: InformationCameraIPCFragment) {

    // Polls the camera's Wi-Fi information, waiting 10 seconds between requests.
    suspend fun run() {
        // Int.MAX_VALUE - 1 passes means the loop in practice runs until the calling coroutine is
        // cancelled.
        repeat(Int.MAX_VALUE - 1) {
            try {
                AppLog.logWithTag(fragment.logTag, "getWifiInformationCamera start: ${fragment.deviceSerial}")

                val result = withTimeout(30000L) {
                    val viewModel = fragment.createViewModel() as InformationCameraIPCViewModel
                    val deviceIdInner = fragment.deviceSerial
                    withContext(Dispatchers.IO) {
                        WifiInfoRequest(deviceIdInner, viewModel)()
                    }
                }
                (fragment.binding as CameraInfoBaseBinding).tvSeventh.text = result.strValueData
                AppLog.logWithTag(fragment.logTag, "getWifiInformationCamera response: $result")
            } catch (e: Exception) {
                AppLog.logWithTag(fragment.logTag, "getWifiInformationCamera e ${e.message}")
            }
            delay(10000L)
        }
    }
}
