/*
 * Deletes one device by its id through the repository's API service and reports each stage to a
 * flow collector: a loading state first, then either the server's response or an error.
 */
package app.camera.scene.remote

import retrofit2.Response as ApiResponse
import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class SmartHomeFetchFlow(private val repository: InfraredRepository, private val deviceId: String) : suspend (FlowCollector<Resource<ApiResponse<Unit>?>?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Resource<ApiResponse<Unit>?>?>) {
        collector.emit(Resource.LoadingResult())
        try {
            val apiResponse: ApiResponse<Unit> = repository.apiService.deleteDevice(deviceId)
            collector.emit(Resource.SuccessResult(apiResponse))
        } catch (e: Exception) {
            // The error text is the exception's toString, so it holds the class name as well as
            // any message.
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }

}
