/*
 * Loads a user's variables through the API, emitting loading, then the response as success or the
 * exception text as error.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class HistoryLambda(
    private val repository: EntityRepository,
    private val userId: String,
) {
    suspend operator fun invoke(scope: FlowCollector<Resource<Any?>>) {
        try {
            scope.emit(Resource.LoadingResult())
            val response = repository.apiInterface.getHistoryDataDevice(userId)
            // The response is passed on without checking any error field.
            scope.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            scope.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
