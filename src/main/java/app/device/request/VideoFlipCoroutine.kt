/*
 * Builds a VideoFlipCommand from the flip request and hands it to CoroutineUtils.runOnIo with
 * Dispatchers.IO, returning that result.
 */
package app.device.request

import app.device.relay.VideoFlipCommand
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun VideoFlipCoroutine(request: DeviceVideoFlipRequest) = CoroutineUtils.runOnIo(Dispatchers.IO) { VideoFlipCommand(request = request).run() }
