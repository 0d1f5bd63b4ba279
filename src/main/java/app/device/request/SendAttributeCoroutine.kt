/*
 * Wraps the collector in a DetectionScheduleAction and hands it, with a fixed dispatcher, to
 * CoroutineUtils.runOnIo.
 */
package app.device.request

import app.device.control2.DetectionScheduleAction
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun sendAttributeCoroutine(modelStateCollector: ModelStateCollector) {
    val repository = StreamSessionManager.repository
    CoroutineUtils.runOnIo(
        block = DetectionScheduleAction(modelStateCollector),
        dispatcher = Dispatchers.IO
    )
}
