/*
 * Loads a group's devices from the infrared repository and keeps only those whose gatewayId
 * matches the given gateway. run collects the repository flow, and flowOn moves only the upstream
 * work to the IO dispatcher. DevicesCollector forwards every Resource to deviceResultLiveData. On
 * success, it stores the filtered list in both the shared devicesRef and deviceListLiveData.
 */
package app.infrared.listcontrol

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref

class FetchDevicesCoroutine(
    private val viewModel: ListControlInfraredViewModel,
    private val groupId: String,
    private val devicesRef: Ref.ObjectRef<List<DeviceDataResponse>>,
    private val gatewayId: String,
) {
    suspend fun run() {
        val flow: Flow<Resource<DeviceResponse>> =
            viewModel.infraredRepository.getDevicesByGroup(groupId)
        flow.flowOn(Dispatchers.IO).collect(
            DevicesCollector(
                viewModel, devicesRef, gatewayId
            )
        )
    }

    class DevicesCollector(
        private val model: ListControlInfraredViewModel,
        private val devicesRef: Ref.ObjectRef<List<DeviceDataResponse>>,
        private val gatewayId: String,
    ) : FlowCollector<Resource<DeviceResponse>> {

        override suspend fun emit(value: Resource<DeviceResponse>) {
            // Every emission reaches deviceResultLiveData before any filtering, whatever its
            // status.
            model.deviceResultLiveData.value = value

            if (value.status == ResourceStatus.SUCCESS) {
                // A successful result without data ends this emission without touching devicesRef
                // or the device list.
                val deviceResponse: DeviceResponse = value.data ?: return

                // Only the devices behind the selected gateway are shown
                val filteredDevices: List<DeviceDataResponse> =
                    deviceResponse.devices.filter { it.gatewayId() == gatewayId }
                        .also { devicesRef.element = it }

                model.deviceListLiveData.value = filteredDevices
            }
        }
    }
}
