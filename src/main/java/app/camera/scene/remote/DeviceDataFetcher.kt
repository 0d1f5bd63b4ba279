/*
 * Fetches one device from the entity repository's API service and emits Loading, then the response
 * or an error, to a flow collector.
 */
package app.camera.scene.remote

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlinx.coroutines.flow.FlowCollector

class DeviceDataFetcher(private val repository: EntityRepository,private val deviceId:String) : suspend (FlowCollector<Resource<DeviceDataResponse>>) -> Unit{
    override suspend operator fun invoke(
        collector: FlowCollector<Resource<DeviceDataResponse>>
    ) {
        try {

            collector.emit(Resource.LoadingResult())

            val result = repository.apiInterface.getDetailDevice(deviceId)


            collector.emit(Resource.SuccessResult(data = result))


        } catch (e: Exception) {
            // Every failure is reported, and the exception's toString also carries its class name.
            collector.emit(Resource.ErrorResult(message = e.toString()))
            e.printStackTrace()
        }
    }
}
