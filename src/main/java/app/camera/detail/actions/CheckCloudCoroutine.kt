/*
 * Asks the cloud repository whether the camera's serial has cloud storage, then opens the cloud
 * screen with a bundle holding the camera's id, serial, name and that answer.
 */
package app.camera.detail.actions

import android.os.Bundle
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CameraStreamFragment.checkCloudCoroutine() {
    val bundle = Bundle()
    bundle.putString("id", cameraId)
    bundle.putString("PARAM_DEVICE_SERIAL", deviceSerial)
    bundle.putString("name", cameraName)
    val model = streamViewModel
    val request = CheckCloudRequest(deviceSerial)
    val cloudRepository = model.datasetRepository
    // Ask the backend whether the camera has cloud storage, off the main thread
    val value = withContext(Dispatchers.IO) {
        cloudRepository.runCloudCheckFlow(request).isNotEmpty()
    }
    bundle.putBoolean("value", value)
    // If checkCloud throws, the exception propagates and navigation never happens.
    appNavigation.navigateToQuickHistory(bundle)
}
