/*
 * Wraps the view model in a DetectionScheduleCoroutine and hands it, with a fixed dispatcher, to
 * CoroutineUtils.runOnIo.
 */
package app.device.request

import app.device.control2.DetectionScheduleCoroutine
import app.hilt.tutorial.CoroutineUtils

suspend fun controlLightRequestSender(viewModel: CameraViewModel2) {
    val repository = StreamSessionManager.repository
    CoroutineUtils.runOnIo(
        block = DetectionScheduleCoroutine(viewModel),
        dispatcher = p0.a.r0_2.b_3
    )
}
