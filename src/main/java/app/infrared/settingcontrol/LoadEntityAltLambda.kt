/*
 * Fetches entity details for a request and writes each emitted Resource into the view model's
 * entityLiveData, the same field LoadEntityLambda writes, so whichever collector emits last sets
 * the value. The flow from fetchEntityDetail is collected without any dispatcher wrapping.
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
            viewModel.entityLiveData.value = value
        }
    }
}
