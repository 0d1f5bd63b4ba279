/*
 * Builds a SetTimeCommand from the request and passes it to CoroutineUtils.runOnIo with
 * Dispatchers.IO.
 */
package app.device.request

import app.device.relay.SetTimeCommand
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun TimeSettingCoroutine(request: DeviceTimeSettingRequest) = CoroutineUtils.runOnIo(Dispatchers.IO) { SetTimeCommand(request).run() }
