/*
 * Fetches entity details for a request and writes each emitted Resource into the view model's
 * irDataSaveEvent, which the key screen watches after changing a key. load collects the flow returned by deviceRepository.fetchEntityDetail directly,
 * with no dispatcher wrapping, so it runs in the caller's coroutine context unless that flow
 * switches context itself.
 */
package app.infrared.settingcontrol

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads entity details and publishes each result to the view model's entity state.
 */
class LoadEntityLambda(
    private val viewModel: SettingControlViewModel,
    private val request: EntityRequest
) {
    suspend fun load() {
        val flow = viewModel.deviceRepository.fetchEntityDetail(request)
        flow.collect(EntityStateCollector(viewModel))
    }
    
    class EntityStateCollector(
        private val viewModel: SettingControlViewModel
    ) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            viewModel.irDataSaveEvent.value = value
        }
    }
}
