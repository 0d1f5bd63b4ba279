/*
 * Wraps one suspending call that asks the model's stream manager for the playback state of the
 * given stream ID.
 */
package app.camera.detail.actions

import app.device.request.DeviceInfoRequest
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel

class OpenSessionLambda(private val streamId: String, private val model: CameraStreamModel) {
    suspend fun invoke(): Any? {
        return model.streamManager.fetchPlaybackState(DeviceInfoRequest(streamId))
    }
}
