/*
 * A suspend call that requests stream options for the camera, using a StreamSession whose
 * productKey is the literal "cameraID".
 */
package app.camera.detail.actions

import app.device.request.StreamSession
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel

class FetchCameraLambda(
    private val cameraId: String,
    private val model: CameraStreamModel
) {
    suspend operator fun invoke(): Any? = model.streamManager.requestOption(StreamSession(deviceId = cameraId, gatewayId = "cameraID")
)
}
