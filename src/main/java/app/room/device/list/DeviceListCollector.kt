/*
 * Forwards every Resource the device flow emits into the view model's deviceResult, in emission
 * order.
 */
package app.room.device.list

import app.ui.data.Resource
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

class DeviceListCollector(
    private val viewModel: RoomListDeviceViewModel
) : FlowCollector<Resource> {
    override suspend fun emit(value: Resource) {
        viewModel.deviceResult.setValue(value)
    }
}
