/*
 * Builds and sends one PTZ command per invoke. The direction's action value, the stream ID and a
 * session ID go into a PTZControlRequest. That request is logged, wrapped in a StartSessionLambda
 * and run through CoroutineUtils.runOnIo, and its result is returned.
 */
package app.camera.detail.actions

import app.device.request.PTZControlRequest
import app.device.request.PtzDirection
import app.device.request.StartSessionLambda
import app.dialog.ui.AppLog
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel
import kotlinx.coroutines.Dispatchers

/**
 * Sends a Pan-Tilt-Zoom (PTZ) command.
 *
 * It builds a [PTZControlRequest] from the action, the stream ID and the session ID of the current
 * stream, or the current time in milliseconds when there is none, logs it and sends it.
 *
 * @param action The [PtzDirection] of the PTZ command.
 * @param model An instance of the [CameraStreamModel] to access the current stream.
 * @param streamId The ID of the camera stream to which the PTZ command should be sent.
 */
class PtzCommandLambda(private val action: PtzDirection, private val model: CameraStreamModel, private val streamId: String) {
    suspend operator fun invoke(): Any? {
        val ptzActionValue = action.action

        // With no current stream, the fallback is the clock in milliseconds as text, so a reading
        // of 1234 ms becomes "1234". Each call made without a stream therefore gets its own
        // time-based ID.
        val sessionId = model.currentStream?.sessionId ?: System.currentTimeMillis().toString()
        val ptzRequest = PTZControlRequest(ptzActionValue, streamId, sessionId)

        AppLog.logWithTag("TestPTZ", "action: " + ptzRequest.ptzInfo)

        return CoroutineUtils.runOnIo(Dispatchers.IO) { StartSessionLambda(ptzRequest)() }
    }
}
