/*
 * Requests logged attribute history of type DEVICE for one user, emitting loading, then the raw
 * response as success or the exception text as error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class DeviceHistoryLambda(
    private val repository: EntityRepository,
    private val userId: String,
) {
    suspend operator fun invoke(scope: FlowCollector<Resource<Any?>>) {
        try {
            scope.emit(Resource.LoadingResult())
            val response = repository.apiInterface.getHistoryScene(
                "DEVICE",
                userId,
                0,
                1000
            )
            // No error code is checked, unlike the token-based history fetch, so any returned
            // response counts as success.
            scope.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            scope.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
