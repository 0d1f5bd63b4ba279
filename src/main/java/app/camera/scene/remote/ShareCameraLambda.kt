/*
 * Sends a camera-sharing request once and maps the reply to a single Resource.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.ShareCameraRequest

suspend fun shareCamera(remote: SmartHomeRepository, request: ShareCameraRequest) = try {
    val response = remote.smartHomeAPI.setNewUserShare(request)
    // A set error flag returns the error code as text; success carries no payload.
    if (response.error) {
        Resource.ErrorResult(response.errorCode.toString())
    } else {
        Resource.SuccessResult(null)
    }
} catch (e: Exception) {
    e.printStackTrace()
    Resource.ErrorResult(e.toString())
}
