/*
 * Runs DetectionScheduleCoroutine for the schedule request through CoroutineUtils.runOnIo on
 * Dispatchers.IO, and returns its reply.
 */
package app.device.request

import app.device.relay.DetectionScheduleCoroutine
import app.device.relay.SocketSession
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun controlLightRequestSender(request: InformationScheduleRequest) = CoroutineUtils.runOnIo(
    block = { SocketSession.DetectionScheduleCoroutine(request) },
    dispatcher = Dispatchers.IO
)
