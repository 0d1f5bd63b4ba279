/*
 * Runs a PingSender for the ping request through CoroutineUtils.runOnIo on Dispatchers.IO, and
 * returns its reply.
 */
package app.device.request

import app.device.relay.PingSender
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun deviceStatusRequestSender(request: PingConnectionCameraRequest) = CoroutineUtils.runOnIo(
    block = { PingSender(request)() },
    dispatcher = Dispatchers.IO
)
