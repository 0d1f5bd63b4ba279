/*
 * Asks the backend whether a cloud plan exists and reduces the answer to a Boolean. The result is
 * true only when the response data is non-null and non-empty.
 */
package app.camera.cloud

import com.jalrolix.vht.core.model.camera.CameraDataResponse
import com.jalrolix.vht.main.model.camera_cloud.CloudRegistered
import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest

class CheckCloudDataCoroutine(
    private val repository: CameraRepository,
    private val request: CheckCloudRequest,
) {
    /**
     * No states are emitted, so a failed call and a missing plan both look like false.
     */
    suspend operator fun invoke(): Boolean {
        return try {
            val response = repository.apiInterface.checkDordeNexRegister(
                request
            )
            try {
                val cameraDataResponse: CameraDataResponse<List<CloudRegistered>> = response
                // true only when the response carries data
                !((cameraDataResponse.data == null) || cameraDataResponse.data!!.isEmpty())
            } catch (e: Exception) {
                false
            }
        } catch (e: Exception) {
            return false
        }
    }
}
