/*
 * A suspend call that builds a ControlPrivacyDetectionRequest for a camera and channel. It runs
 * the request through CoroutineUtils.runOnIo with an AlarmSettingLambda, in the stream manager's
 * scope.
 */
package app.camera.detail.actions

import app.device.request.AlarmSettingLambda
import app.device.request.ControlPrivacyDetectionRequest
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel
import kotlinx.coroutines.Dispatchers

class StartStreamLambda(private val cameraId: String, private val channel: Int, private val model: CameraStreamModel) {
    suspend operator fun invoke(): Any? = ControlPrivacyDetectionRequest(deviceId = cameraId, state = channel)
.let { request ->
        model.streamManager.run {
            // Whatever runOnIo returns is passed back untouched, typed as Any?.
            CoroutineUtils.runOnIo(Dispatchers.IO) { AlarmSettingLambda(request)() }
        }
    }
}
