/*
 * Emits loading, then the raw deleteDevice response from the entity repository for the stored key as success.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class FetchNameOperation(private val source: EntityRepository, private val key: String) : suspend (FlowCollector<Resource<Response<Unit>>>) -> Unit {
    override suspend operator fun invoke(state: FlowCollector<Resource<Response<Unit>>>) {
        try {
            state.emit(Resource.LoadingResult())
            val response = source.apiInterface.deleteDevice(key)
            state.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // Every failure emits an error; toString includes the exception class name alongside
            // any message.
            state.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
