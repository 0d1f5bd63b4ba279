/*
 * Builds a StreamSession with the given camera id as videoId and the fixed sessionId "cameraID",
 * then returns the session manager's result for it unchanged.
 */
package app.addcamera

import app.device.request.StreamSession
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel

class CameraIdLookupLoader(private val cameraId: String, private val model: AddCameraModel) {
    suspend fun load(): Any? {
        val request = StreamSession(deviceId = cameraId, gatewayId = "cameraID")

        return model.sessionManager.requestOption(request)
    }
}
