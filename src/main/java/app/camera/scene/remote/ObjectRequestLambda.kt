/*
 * Fetches history for a token and timestamp through the repository's API, emitting loading first,
 * then success or error to the collector.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class ObjectRequestLambda(
    private val repository: EntityRepository,
    private val token: String,
    private val timestamp: Long,
) {
    suspend operator fun invoke(scope: FlowCollector<Resource<Any?>>) {
        try {
            scope.emit(Resource.LoadingResult())
            val l = repository.apiInterface.getDeviceHistory(token, timestamp)
            // An error code of zero emits the data payload; any other code emits the server's
            // message as an error.
            if (l.error == 0) {
                scope.emit(Resource.SuccessResult(l.dataResponse))
            } else if (l.error != 0) {
                scope.emit(Resource.ErrorResult(l.msg))
            }
        } catch (e: Exception) {
            scope.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
