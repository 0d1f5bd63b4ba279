/*
 * Fetches entity details for a request and writes each emitted Resource into the view model's
 * keyFunctionStateEvent, which the key screen watches after adding a key to a custom remote. The flow from fetchEntityDetail is collected without any dispatcher wrapping.
 */
package app.infrared.settingcontrol

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads entity details and publishes each result to the view model's entity state.
 */
class LoadEntityAltLambda(
    private val viewModel: SettingControlViewModel,
    private val request: EntityRequest
) {
    suspend fun load() {
        val flow = viewModel.deviceRepository.fetchEntityDetail(request)
        flow.collect(EntityAltStateCollector(viewModel))
    }
    
    class EntityAltStateCollector(
        private val viewModel: SettingControlViewModel
    ) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            viewModel.keyFunctionStateEvent.value = value
        }
    }
}
