/*
 * Forwards every Resource the device flow emits into the view model's deviceResult, in emission
 * order.
 */
package app.room.device.list

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeviceListCollector(
    private val viewModel: RoomListDeviceViewModel
) : FlowCollector<Resource<com.jalrolix.vht.main.model.home.DeviceResponse>> {
    override suspend fun emit(value: Resource<com.jalrolix.vht.main.model.home.DeviceResponse>) {
        viewModel.deviceResult.setValue(value)
    }
}
