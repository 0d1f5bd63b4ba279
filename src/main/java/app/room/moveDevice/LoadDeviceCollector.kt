/*
 * Collector used by loadDevice: each emitted Resource, whatever its status, goes unchanged to the
 * view model's eventResult through setValue.
 */
package app.room.moveDevice

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadDeviceCollector(private val viewModel: MoveDeviceViewModel) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        viewModel.eventResult.setValue(value)
    }
}
