/*
 * Fetches information for one camera serial and emits into a caller-supplied collector: loading,
 * then success when status is 1, or otherwise an error with errorName.
 */
package app.camera.cloud

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.camipc.InformationCameraIPCResponse
import kotlinx.coroutines.flow.FlowCollector

class CameraInfoFlow(
    private val repository: CameraRepository,
    private val deviceSerial: String
) {
    suspend fun collect(collector: FlowCollector<Resource<InformationCameraIPCResponse>>) {
        try {
            collector.emit(Resource.LoadingResult())

            val response = repository.apiInterface.getInfoIPCamera(deviceSerial)

            if (response.status == 1) {
                collector.emit(Resource.SuccessResult(response))
            } else {
                collector.emit(Resource.ErrorResult(response.errorName))
            }

        } catch (e: Exception) {
            // Thrown exceptions map to an error with their message, or an empty string.
            collector.emit(Resource.ErrorResult(e.message ?: ""))
        }
    }
}
