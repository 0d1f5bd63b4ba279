/*
 * Runs DetectionZoneSettingCoroutine for the zone-setting request through CoroutineUtils.runOnIo on
 * Dispatchers.IO, and returns its reply.
 */
package app.device.request

import app.device.relay.DetectionZoneSettingCoroutine
import app.device.relay.SocketSession
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun deviceInfoRequestSender(request: DetectionZoneSettingRequest) = CoroutineUtils.runOnIo(
    block = { SocketSession.DetectionZoneSettingCoroutine(request) },
    dispatcher = Dispatchers.IO
)
