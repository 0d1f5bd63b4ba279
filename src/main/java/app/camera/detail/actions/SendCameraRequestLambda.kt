/*
 * A suspend call that builds an RTPAudioRequest for the camera. It runs that request through
 * CoroutineUtils.runOnIo with a CloudInfoLambda, in the stream manager's scope.
 */
package app.camera.detail.actions

import app.device.request.CloudInfoLambda
import app.device.request.RTPAudioRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel
import kotlinx.coroutines.Dispatchers

class SendCameraRequestLambda(
    private val cameraId: String,
    private val model: CameraStreamModel
) {
    suspend operator fun invoke(): Any? = RTPAudioRequest(deviceId = cameraId)
.let { request ->
        model.streamManager.run {
            // The result of runOnIo is returned as is, typed as Any?.
            CoroutineUtils.runOnIo(Dispatchers.IO) { CloudInfoLambda(request)() }
        }
    }
}
