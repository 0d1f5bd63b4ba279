/*
 * Receives each device Resource from the repository flow and ignores any whose status is not
 * SUCCESS. It keeps only devices whose deviceType is one of four camera codes and publishes the
 * filtered list through SetDevicesLambda on the main dispatcher.
 */
package app.history.event

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import app.hilt.tutorial.CoroutineUtils
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

class DeviceFilterCollector(
    private val viewModel: HistoryViewModel,
) : FlowCollector<Resource<DeviceResponse>> {

    override suspend fun emit(value: Resource<DeviceResponse>) {
        if (value.status == ResourceStatus.SUCCESS) {
            val data = value.data
            // Null data, or a null devices list, gives an empty list, so an empty result is still
            // published.
            val devices = (data as DeviceResponse?)?.devices ?: emptyList<DeviceDataResponse>()
            val list = arrayListOf<DeviceDataResponse>()
            // Keep camera devices only
            for (obj in devices) {
                // Example: types "cam", "light" and "0" keep the first and third devices, in their
                // original order.
                when (obj.deviceType) {
                    "camIpc", "0", "cam", "camVTT" -> list.add(obj)
                }
            }
            CoroutineUtils.runOnIo(Dispatchers.Main, SetDevicesLambda(list, viewModel))
        }
    }
}
