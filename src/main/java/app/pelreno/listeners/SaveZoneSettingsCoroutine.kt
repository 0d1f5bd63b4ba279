/*
 * Wraps a serial number and zone list in a detection-zone setting request, sends it on the IO
 * dispatcher and returns the sender's result untyped, so callers cast it themselves.
 */
package app.pelreno.listeners

import app.device.request.DetectionZoneSettingRequest
import app.device.request.deviceInfoRequestSender
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SaveZoneSettingsCoroutine(
    serialNumber: String,
    zoneList: List<Int>,
    deviceViewModel: PelreNoIPCViewModel
): Any? {
    return withContext(Dispatchers.IO) {
        deviceInfoRequestSender(

            DetectionZoneSettingRequest(serialNumber, 0, zoneList)
        )
    }
}
