/*
 * Fetches the gateway's device list, updates each device's display fields and status, and
 * publishes the result. load() sends every Resource from getDevices to a collector. On success the
 * collector changes the devices in place, keeps those whose gatewayId() equals gatewayKey, and
 * stores them both in the shared devicesRef and in deviceListLiveData.
 */
package app.detail.device

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Loader riêng cho danh sách thiết bị (getDevices).
 */
class DeviceListLoader(
    private val viewModel: DetailDeviceViewModel,
    private val gatewayId: String,
    private val devicesRef: Ref.ObjectRef<List<DeviceDataResponse>>,
    private val gatewayKey: String
) {
    /**
     * Suspends until the repository flow completes. The collector sets LiveData values directly,
     * so this must run on the main thread.
     */
    suspend fun load() {
        viewModel.detailDeviceRepository.getDevices(gatewayId).collect(
            DeviceListCollector(viewModel, devicesRef, gatewayKey)
        )
    }

    @Suppress("NestedBlockDepth")
    private class DeviceListCollector(
        private val vm: DetailDeviceViewModel,
        private val devicesRef: Ref.ObjectRef<List<DeviceDataResponse>>,
        private val gatewayKey: String
    ) : FlowCollector<Resource<DeviceResponse>> {
        override suspend fun emit(value: Resource<DeviceResponse>) {
            if (value.status == ResourceStatus.SUCCESS) {
                value.data?.let { deviceResponse ->
                    val allDevices = deviceResponse.devices
                    // The map returns the same instances after changing them, so objects inside
                    // the response are modified too. The gateway lookup still searches allDevices,
                    // including the excluded "maika" entries.
                    val filtered = allDevices
                        .filter { it.deviceType != "maika" }
                        .map { device ->
                            updateDeviceStatus(device, allDevices)
                            device
                        }
                    // Callers can read the result through devicesRef.element as well as through
                    // LiveData. A device whose gatewayId() is null never matches the non-null key.
                    devicesRef.element = filtered.filter { it.gatewayId() == gatewayKey }
                    vm.deviceListLiveData.value = devicesRef.element
                }
            }
            // Runs for every emission, including non-success states. On success it runs only after
            // the filtered list has been set.
            vm.deviceLiveData.value = value
        }
    }

    companion object {
        @Suppress("ComplexMethod", "CyclomaticComplexMethod")
        private fun updateDeviceStatus(
            device: DeviceDataResponse,
            allDevices: List<DeviceDataResponse>
        ) {
            // Types not listed fall into the else branch and only take the gateway status. "1"
            // copies power only when attributes are non-empty, and "gw", "7" and "10" are left as
            // they are.
            when (device.deviceType) {
                "5" -> {
                    syncGatewayStatus(device, allDevices)
                    device.deviceInfo.temperature = device.temperature
                    device.deviceInfo.humidity = device.humidity
                }
                "1" -> {
                    if (!device.attributes.isNullOrEmpty()) {
                        device.deviceInfo.power = device.power
                    }
                }
                "6" -> {
                    syncGatewayStatus(device, allDevices)
                    device.deviceInfo.statusSmoke = device.statusSmoke
                }
                "3" -> {
                    syncGatewayStatus(device, allDevices)
                    device.deviceInfo.statusDoor = device.statusDoor
                }
                "4" -> {
                    syncGatewayStatus(device, allDevices)
                    device.deviceInfo.statusMotion = device.statusMotion
                }
                "gw", "7", "10" -> {}
                "14", "11" -> syncGatewayStatus(device, allDevices)
                else -> syncGatewayStatus(device, allDevices)
            }
        }

        // Gán trạng thái của gateway (tìm theo gatewayId) cho thiết bị
        private fun syncGatewayStatus(
            device: DeviceDataResponse,
            allDevices: List<DeviceDataResponse>
        ) {
            // Example: a device whose gatewayId() is "g1" takes the status of the entry with id
            // "g1". A null or empty gatewayId, or no matching entry, leaves status untouched.
            val gatewayId = device.gatewayId()?.takeIf { it.isNotEmpty() } ?: return
            val gateway = allDevices.find { it.id == gatewayId } ?: return
            device.status = gateway.status
        }
    }
}
