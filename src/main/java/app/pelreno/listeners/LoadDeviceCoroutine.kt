/*
 * Builds a zone-info request for a serial number, passes it to FormatSdCardJob on the IO
 * dispatcher and returns the untyped result, leaving any cast to the caller.
 */
package app.pelreno.listeners

import app.device.request.DeviceZoneInfoRequest
import app.device.request.FormatSdCardJob
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadDeviceCoroutine(
    serialNumber: String,
    deviceViewModel: PelreNoIPCViewModel
): Any? {
    return withContext(Dispatchers.IO) {
        FormatSdCardJob(
            DeviceZoneInfoRequest(serialNumber)
        )
    }
}
