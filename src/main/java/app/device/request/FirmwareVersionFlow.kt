/*
 * Runs the firmware-upgrade command for the update request through CoroutineUtils.runOnIo on
 * Dispatchers.IO, and returns the camera's Boolean reply.
 */
package app.device.request

import app.device.relay.FirmwareUpgradeCoroutine
import app.device.relay.SocketSession
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun firmwareVersionFlow(request: UpdateFirmwareRequest) = CoroutineUtils.runOnIo(
    block = { SocketSession.FirmwareUpgradeCoroutine(request) },
    dispatcher = Dispatchers.IO
)
