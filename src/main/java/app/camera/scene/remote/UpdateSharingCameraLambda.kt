/*
 * Sends a camera sharing update and reduces the reply to an empty success or an error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.UpdateSharingCameraRequest

suspend fun updateSharingCamera(remote: SmartHomeRepository, request: UpdateSharingCameraRequest) = try {
    val response = remote.smartHomeAPI.setNewUserSharing(request)
    if (response.error) {
        Resource.ErrorResult(response.errorCode.toString())
    } else {
        Resource.SuccessResult(null)
    }
} catch (e: Exception) {
    // Any exception is returned as ErrorResult with its text rather than thrown.
    e.printStackTrace()
    Resource.ErrorResult(e.toString())
}
