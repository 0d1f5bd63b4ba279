/*
 * Returns the cloud plan list the API gives for the request.
 */
package app.camera.cloud

import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest

class CloudCheckFlow(
    private val repository: CameraRepository,
    private val request: CheckCloudRequest
) {
    suspend fun fetch(): List<*> {
        return try {
            val response = repository.apiInterface.checkDordeNexRegister(request)
            // A null data field and a thrown exception both yield an empty list.
            response.data ?: emptyList<Any?>()
        } catch (e: Exception) {
            emptyList<Any?>()
        }
    }
}
