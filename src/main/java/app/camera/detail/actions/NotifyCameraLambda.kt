/*
 * Tells MediaFileUtils that the camera changed, then posts a Success result to the model's
 * actionEvent.
 */
package app.camera.detail.actions

import android.content.Context
import app.device.control.MediaFileUtils
import app.ui.resource.Resource.SuccessResult as Success
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel

class NotifyCameraLambda(private val model: CameraStreamModel, private val cameraId: String) {
    suspend operator fun invoke() {
        val context: Context = model.application.applicationContext
        val trigger: Any
        val camera: String
        camera = cameraId
        MediaFileUtils.saveMedia(context, camera)
        trigger = Any()
        // The payload is a fresh Any(), so observers get only the fact that the step succeeded.
        model.actionEvent.postValue(Success(trigger))
    }
}
