/*
 * Wraps the zone-setting request in a DetectionZoneSettingCoroutine and hands it, with a fixed
 * dispatcher, to CoroutineUtils.runOnIo.
 */
package app.device.request

import app.device.control2.DetectionZoneSettingCoroutine
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun deviceInfoRequestSender(request: DetectionZoneSettingRequest) {
    val repository = StreamSessionManager.repository
    CoroutineUtils.runOnIo(
        block = DetectionZoneSettingCoroutine(request),
        dispatcher = Dispatchers.IO
    )
}
