/*
 * Loads one device's record by id and reports progress to a flow collector. It sends a loading
 * state, then the DeviceResponse on success, or a single error string if the call throws.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DeviceResponse
import kotlinx.coroutines.flow.FlowCollector

class DeviceInfoFlow(private val repository: InfraredRepository,private val deviceId: String) {
     suspend operator fun invoke(collector: FlowCollector<Resource<DeviceResponse?>?>) {
        collector.emit(Resource.LoadingResult())
        try {
            // This call runs inside the try block, so any exception it throws becomes an
            // ErrorResult and is not passed on to the caller.
            val deviceResponse: DeviceResponse = repository.apiService.getDevices(deviceId)
            collector.emit(Resource.SuccessResult(deviceResponse))
        } catch (e: Exception) {
            collector.emit(Resource.ErrorResult(e.toString()))
            e.printStackTrace()
        }
    }
}
