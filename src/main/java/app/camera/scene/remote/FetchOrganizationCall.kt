/*
 * Fetches expanded organization data through the repository's apiService and reports it to a flow
 * collector as Loading then Success; any exception becomes an Error holding its text and is
 * printed.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetch the organization data from the API.
 */
class FetchOrganizationCall(
    private val holder: DeviceRepository,
) {
    suspend fun execute(collector: FlowCollector<Any>) {
        try {
            collector.apply {
                emit(Resource.LoadingResult())
                val r = holder.apiInterface.fetchListOrganization()
                emit(Resource.SuccessResult(r))
            }
        } catch (e: Exception) {
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
