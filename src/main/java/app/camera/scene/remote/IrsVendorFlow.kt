/*
 * Asks the authenticated API service for a device's IR entries, using "vendor" as the second
 * argument. It emits a loading state, then only the response's irs list, or an error string.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.irData.IRS
import com.jalrolix.vht.main.model.irData.IRSResponse
import kotlinx.coroutines.flow.FlowCollector

internal class IrsVendorFlow(
    private val repository: InfraredRepository,
    private val deviceId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Resource<List<IRS?>?>?>) {
        collector.emit(Resource.LoadingResult())
        try {
            val vendorObject: IRSResponse =
                repository.authApiService.getIRS(deviceId, "vendor")

            // Only the irs field is passed on, and the rest of the response is dropped, so a null
            // list arrives as a success holding null.
            collector.emit(
                Resource.SuccessResult(
                    vendorObject.irs
                )
            )
        } catch (e: Exception) {
            collector.emit(Resource.ErrorResult(e.toString()))
        }
    }

}
