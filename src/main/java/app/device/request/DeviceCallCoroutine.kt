/*
 * Wraps the request in a QuerySdcardInfoCommand and hands it to CoroutineUtils.runOnIo with
 * Dispatchers.IO, returning whatever that call returns.
 */
package app.device.request

import app.device.relay.QuerySdcardInfoCommand
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun DeviceCallCoroutine(request: DeviceSdCardInfoRequest) = CoroutineUtils.runOnIo(Dispatchers.IO) { QuerySdcardInfoCommand(request).run() }
