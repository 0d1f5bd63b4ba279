/*
 * Emits loading, then fetches expanded organization data from the repository's smart home API and
 * emits it as success. The class has the block type that flow builders take, so an instance can be
 * passed straight to one.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import kotlinx.coroutines.flow.FlowCollector

class OrganizationFlow(
    private val repository: HomeRepository,
) : suspend (FlowCollector<Resource<DataOrganizationResponse>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<DataOrganizationResponse>>) =
        try {
            collector.emit(Resource.LoadingResult())
            val response = repository.smartHomeAPI.fetchListOrganization()
            collector.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            // A failed call emits an error state instead of a success state.
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()

        }
}
