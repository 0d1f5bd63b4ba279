/*
 * Emits loading, then the raw deleteOrganization response for the stored key as success; a thrown
 * exception becomes an error state.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class FetchCodeOperation(private val owner: OrganizationRepository, private val key: String) {
    suspend operator fun invoke(state: FlowCollector<Resource<Response<*>>>) {
        try {
            state.emit(Resource.LoadingResult())
            val response = owner.apiInterface.deleteOrganization(key)
            state.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // Exceptions with a null or empty message emit no error, so collectors stay on
            // loading.
            if (!e.message.isNullOrEmpty()) {
                state.emit(Resource.ErrorResult(e.localizedMessage.toString()))
            }
            e.printStackTrace()
        }
    }
}
