/*
 * Runs one video-setting update through the model's streamManager on the IO dispatcher, suspending
 * the caller until it finishes and returning its result untyped as Any?.
 */
package app.camera.detail.actions

import app.device.request.DeviceVideoSettingRequest
import app.device.request.VideoInfoCoroutine

import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CameraStreamModelCoroutine (private val model: CameraStreamModel, private val request: DeviceVideoSettingRequest){
    suspend fun run(): Any? {
        return withContext(Dispatchers.IO) {
            VideoInfoCoroutine(request)
        }
    }
}
