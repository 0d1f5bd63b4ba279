/*
 * Takes a DeviceVideoSettingRequest, wraps it in a VideoSettingCommand, and hands that to
 * CoroutineUtils.runOnIo with Dispatchers.IO.
 */
package app.device.request

import app.device.relay.VideoSettingCommand
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun VideoInfoCoroutine(request: DeviceVideoSettingRequest) = CoroutineUtils.runOnIo(Dispatchers.IO) { VideoSettingCommand(request).run() }
