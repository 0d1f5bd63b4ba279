/*
 * Wraps one suspending call that packs the stream number, timestamp and name into a
 * DevicePlaybackStateRequest, sends it through the model's stream manager, and returns the
 * response unchanged.
 */
package app.camera.detail.actions

import app.device.request.DevicePlaybackStateRequest
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel

class UpdateStreamLambda(
    private val streamId: Int,
    private val timestamp: Long,
    private val name: String,
    private val model: CameraStreamModel
) {
    suspend fun invoke(): Any? {
        val deviceSettingsResponse = model.streamManager.sendPlaybackState(
            DevicePlaybackStateRequest(streamId, timestamp, name)
        )
        return deviceSettingsResponse
    }
}
