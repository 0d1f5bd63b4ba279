/*
 * Wraps one suspending call that runs a ControlRequestSenderAlt, built around a
 * DeviceSettingsHandler for the stream ID, through CoroutineUtils.runOnIo, and returns the result
 * as is.
 */
package app.camera.detail.actions

import app.device.request.ControlRequestSenderAlt
import app.device.request.DeviceSettingsHandler
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel
import kotlinx.coroutines.Dispatchers

class DeleteRecordingLambda(private val streamId: String, private val model: CameraStreamModel) {
    suspend fun invoke(): Any? {
        return CoroutineUtils.runOnIo(Dispatchers.IO, ControlRequestSenderAlt(DeviceSettingsHandler(streamId)))
    }
}
