/*
 * Fetches one device through the organization repository's API service and reports progress to a
 * flow collector: Loading first, then the response or an error message.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DeviceResponse
import kotlinx.coroutines.flow.FlowCollector

class DeviceFetcher(private val repository: OrganizationRepository,private val deviceId:String){
    suspend operator fun invoke(
        collector: FlowCollector<Resource<DeviceResponse>>
    ) {
        try {

            collector.emit(Resource.LoadingResult())

            val result = repository.apiInterface.getDevices(deviceId)


            collector.emit(Resource.SuccessResult(data = result))


        } catch (e: Exception) {

                // An exception with a null or empty message emits its description from toString
                // instead.
                if (!e.message.isNullOrEmpty()) {
                    collector.emit(Resource.ErrorResult(message = e.localizedMessage.toString()))
                } else {
                    collector.emit(Resource.ErrorResult(message = e.toString()))
                }
            e.printStackTrace()
        }
    }
}
