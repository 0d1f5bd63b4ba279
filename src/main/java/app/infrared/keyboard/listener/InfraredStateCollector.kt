/*
 * Passes each flow emission to the view model's deviceResult through setValue.
 */
package app.infrared.keyboard.listener

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.infrared.custom_device.CustomOfInfraredViewModel
import kotlinx.coroutines.flow.FlowCollector

class InfraredStateCollector<T>(private val viewModel: CustomOfInfraredViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Because of erasure, the cast only checks for a Resource or null, and anything else
        // throws ClassCastException.
        viewModel.deviceResult.setValue(value as Resource<DeviceDataResponse>?)
    }
}
