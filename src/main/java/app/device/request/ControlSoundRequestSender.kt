/*
 * Runs a RestoreDefaultsSender for the restore request through CoroutineUtils.runOnIo on
 * Dispatchers.IO, and returns its reply.
 */
package app.device.request

import app.device.relay.RestoreDefaultsSender
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun controlSoundRequestSender(request: RestoreCameraRequest) = CoroutineUtils.runOnIo(
    block = { RestoreDefaultsSender(request)() },
    dispatcher = Dispatchers.IO
)
