/*
 * Deletes a camera share and returns the outcome directly as a Resource instead of emitting to a
 * flow, with no loading state.
 */
package app.camera.scene.remote

import app.ui.resource.Resource.ErrorResult
import app.ui.resource.Resource
import app.ui.resource.Resource.SuccessResult
import com.jalrolix.vht.main.model.home.DeleteSharingCameraRequest

class DeleteSharingCameraLambda(
    private val service: SmartHomeRepository,
    private val request: DeleteSharingCameraRequest
) {
    suspend fun invoke(): Resource<*> {
        try {
            val response = service.smartHomeAPI.deleteNewUserSharing(request)
            // A response flagged as error yields its errorCode as text; otherwise the success
            // holds null.
            if (response.error)
                return ErrorResult(response.errorCode.toString())
            else
                return SuccessResult(null)
        } catch (e: Exception) {
            e.printStackTrace()
            return ErrorResult(e.toString())
        }
    }
}
