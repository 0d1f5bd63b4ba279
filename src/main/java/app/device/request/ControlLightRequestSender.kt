/*
 * Wraps the view model in a DetectionScheduleCoroutine and hands it, with a fixed dispatcher, to
 * CoroutineUtils.runOnIo.
 */
package app.device.request

import app.device.control2.DetectionScheduleCoroutine
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun controlLightRequestSender(viewModel: CameraViewModel2) {
    val repository = StreamSessionManager.repository
    CoroutineUtils.runOnIo(
        block = DetectionScheduleCoroutine(viewModel),
        dispatcher = Dispatchers.IO
    )
}
