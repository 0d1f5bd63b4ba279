/*
 * Loads the cloud plan list, emitting a loading state and then the data or an error.
 */
package app.camera.cloud

import kotlinx.coroutines.flow.FlowCollector
import network.api.ApiResult

class FetchCameraDataLambda(private val repository: CameraApiHolder) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<Any?>>) {
        try {
            collector.emit(ApiResult.Loading)

            val body = repository.apiInterface.getPlanCloudList()
            // Null data is thrown so it ends as the same bare error as a failed call.
            if (body.data == null) throw Exception()
            collector.emit(ApiResult.Success(data = body.data!!))
        } catch (e: Exception) {
            collector.emit(ApiResult.Error())
        }
    }
}
