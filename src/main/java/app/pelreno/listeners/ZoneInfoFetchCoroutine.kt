/*
 * Fetches the zone list for deviceSerial: asks the shared StreamSessionManager for the camera's
 * detection zones through CoroutineUtils.runOnIo. The untyped result goes back to loadZoneInfo.
 */
package app.pelreno.listeners

import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import app.device.request.DeviceZoneInfoRequest
import app.device.request.StreamSessionManager
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun PelreNoIPCFragment.fetchZoneInfo(): Any? {
    val serial = deviceSerial
    return CoroutineUtils.runOnIo(Dispatchers.IO) {
        StreamSessionManager.deviceSdCardInfo(DeviceZoneInfoRequest(serial))
    }
}
