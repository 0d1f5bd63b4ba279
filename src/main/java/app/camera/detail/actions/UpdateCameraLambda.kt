/*
 * A suspend call that creates a StreamSession for the camera and stores it in the model. It then
 * runs a StreamSessionLambda for that session on the IO path.
 */
package app.camera.detail.actions

import app.device.request.StreamSession
import app.device.request.StreamSessionLambda
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel
import kotlinx.coroutines.Dispatchers

class UpdateCameraLambda(private val model: CameraStreamModel, private val cameraId: String) {
    /**
     * The session is stored in model.currentStream before the request starts, so the model holds
     * it even if the request throws.
     */
    suspend operator fun invoke(): Any? = StreamSession(deviceId = cameraId, gatewayId = "cameraID")
.also { model.currentStream = it }.let { session ->
        model.streamManager.run {
            CoroutineUtils.runOnIo(Dispatchers.IO) { StreamSessionLambda(session)() }
        }
    }
}
