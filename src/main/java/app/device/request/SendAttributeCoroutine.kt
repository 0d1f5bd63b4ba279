/*
 * Runs a DetectionScheduleAction for the schedule request through CoroutineUtils.runOnIo on
 * Dispatchers.IO, and returns its reply.
 */
package app.device.request

import app.device.relay.DetectionScheduleAction
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun sendAttributeCoroutine(request: ScheduleAlarmRequest) = CoroutineUtils.runOnIo(
    block = { DetectionScheduleAction(request)() },
    dispatcher = Dispatchers.IO
)
