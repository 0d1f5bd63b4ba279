/*
 * Fetches firmware update information for one camera. It emits the response as success only when
 * the server-side status says so.
 */
package app.camera.cloud

import app.ui.resource.Resource.ErrorResult
import app.ui.resource.Resource.LoadingResult
import app.ui.resource.Resource
import app.ui.resource.Resource.SuccessResult
import com.jalrolix.vht.main.model.camipc.InformationFirmWareUpdateCamera
import kotlinx.coroutines.flow.FlowCollector

class FetchFirmwareUpdateCoroutine(private val repository: CameraRepository, private val cameraId: String) : suspend (FlowCollector<Resource<InformationFirmWareUpdateCamera>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Resource<InformationFirmWareUpdateCamera>>) {
        try {
            collector.emit(LoadingResult())
            val response = repository.apiInterface.checkUpdateCameraFirmware(cameraId)
            // Only a status of exactly 1 counts as success. A null status or any other value, such
            // as 0, emits the response's errorName as the error.
            if (response.status != null && response.status == 1) {
                collector.emit(SuccessResult(response))
            } else {
                collector.emit(ErrorResult(response.errorName))
            }
        } catch (e: Exception) {
            // Exceptions from the request become an error with their message, or an empty string
            // when there is no message.
            collector.emit(ErrorResult(e.message.orEmpty()))
        }
    }
}
