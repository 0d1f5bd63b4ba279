/*
 * Checks cloud plans for the given request body, emitting a loading state and then a success or
 * error result to the collector.
 */
package app.camera.cloud

import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest
import com.jalrolix.vht.main.model.camera_cloud.CloudRegistered
import kotlinx.coroutines.flow.FlowCollector
import network.api.ApiResult

class CheckCloudLambda(private val repository: CameraApiHolder, private val body: CheckCloudRequest) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<List<CloudRegistered>>>){
        try {
            collector.emit(ApiResult.Loading)
            val response = repository.apiInterface.checkDordeNexRegister(body)
            // A null data field is still reported as success, with an empty list.
            response.data?.let {
                collector.emit(ApiResult.Success(it))
            } ?: collector.emit(ApiResult.Success(emptyList()))
        }catch (e: Exception){
            collector.emit(ApiResult.Error(error = e.toString()))
        }
    }
}
