/*
 * Sends a shared-camera update for the stored user, returning an empty success or an error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.UpdateSharedCameraRequest

suspend fun updateSharedCamera(request: UpdateSharedCameraRequest, remote: SmartHomeRepository) = try {
    // Replaces any caller-set userId with the stored one, mutating the passed request.
    request.userId = remote.rxPreferences.getUserId()
    val response = remote.smartHomeAPI.updateP2PShared(request)
    if (response.error) {
        Resource.ErrorResult(response.errorCode.toString())
    } else {
        Resource.SuccessResult(null)
    }
} catch (e: Exception) {
    e.printStackTrace()
    Resource.ErrorResult(e.toString())
}
