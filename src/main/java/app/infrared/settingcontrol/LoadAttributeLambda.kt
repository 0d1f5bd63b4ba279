/*
 * Queries one server-scope attribute of a device and writes each emitted Resource into the view
 * model's deviceStatus. load wraps deviceId as an entity and attributeValue as an attribute
 * request, hands both with the repository to queryAttribute, passes that flow with
 * Dispatchers.IO to CoroutineUtils.withDispatcher, and collects it with AttributeStateCollector.
 */
package app.infrared.settingcontrol

import app.camera.scene.remote.queryAttribute
import app.hilt.tutorial.CoroutineUtils
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.ui.infrared.settingControl.SettingControlViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector

/**
 * Queries the server-scope attribute of a device and publishes each result to the view model.
 */
class LoadAttributeLambda(
    private val deviceId: String,
    private val attributeValue: String,
    private val viewModel: SettingControlViewModel
) {
    suspend fun load() {
        // The entity type is the fixed literal DEVICE and the scope is always SCOPE_SERVER, so
        // callers choose only the id and attributeValue.
        val entity = EntityRequest(deviceId, "DEVICE")
        val scope = AttributeRequest("SCOPE_SERVER", attributeValue)
        
        val remoteSource = viewModel.deviceRepository
        val flow = queryAttribute(remoteSource, entity, scope)
        val wrappedFlow = CoroutineUtils.withDispatcher(flow, Dispatchers.IO)
        
        wrappedFlow.collect(AttributeStateCollector(viewModel))
    }
    
    class AttributeStateCollector(
        private val viewModel: SettingControlViewModel
    ) : FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            viewModel.deviceStatus.value = value
        }
    }
}
