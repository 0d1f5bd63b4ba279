/*
 * Collector used by loadFamily: each emitted Resource, whatever its status, goes unchanged to the
 * view model's deviceResult through setValue.
 */
package app.room.moveDevice

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadFamilyCollector(private val viewModel: MoveDeviceViewModel) : FlowCollector<Resource<com.jalrolix.vht.main.model.home.DeviceResponse>> {
    override suspend fun emit(value: Resource<com.jalrolix.vht.main.model.home.DeviceResponse>) {
        viewModel.deviceResult.setValue(value)
    }
}
