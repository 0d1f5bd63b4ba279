/*
 * Collector used by loadFamily: each emitted Resource, whatever its status, goes unchanged to the
 * view model's deviceResult through setValue.
 */
package app.room.moveDevice

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadFamilyCollector(private val viewModel: MoveDeviceViewModel) : FlowCollector<Resource> {
    override suspend fun emit(value: Resource) {
        viewModel.deviceResult.setValue(value)
    }
}
