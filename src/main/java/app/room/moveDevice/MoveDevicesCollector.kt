/*
 * Collector used by moveDevices: each emitted Resource, whatever its status, goes unchanged to the
 * view model's actionResult through setValue.
 */
package app.room.moveDevice

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

class MoveDevicesCollector(private val viewModel: MoveDeviceViewModel) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        viewModel.actionResult.setValue(value)
    }
}
