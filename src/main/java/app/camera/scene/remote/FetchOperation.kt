/*
 * Emits loading, then the raw deleteDevice response for the stored key as success; a thrown
 * exception becomes an error state.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class FetchOperation(private val owner: OrganizationRepository, private val key: String) : suspend (FlowCollector<Resource<Response<Unit>>>) -> Unit {
    override suspend operator fun invoke(state: FlowCollector<Resource<Response<Unit>>>) {
        try {
            state.emit(Resource.LoadingResult())
            val response = owner.apiInterface.deleteDevice(key)
            state.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // With a null or empty message the exception's description is emitted instead.
            if (!e.message.isNullOrEmpty()) {
                state.emit(Resource.ErrorResult(e.localizedMessage.toString()))
            } else {
                state.emit(Resource.ErrorResult(e.toString()))
            }
            e.printStackTrace()
        }
    }
}
