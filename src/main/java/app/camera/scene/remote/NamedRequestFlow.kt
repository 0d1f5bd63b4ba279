/*
 * Calls deleteCamera with the given name and emits loading, then success with its response, or an
 * error whose text is empty when the exception has no message.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class NamedRequestFlow(private val holder: OrganizationRepository, private val name: String) {
    suspend fun emitTo(collector: FlowCollector<Resource<Any?>>) {
        try {
            collector.emit(Resource.LoadingResult())
            val response = holder.apiInterface.deleteCameraFromHome(name)
            collector.emit(Resource.SuccessResult(response))
        } catch (e: Exception) {
            collector.emit(Resource.ErrorResult(e.message ?: ""))
        }
    }
}
