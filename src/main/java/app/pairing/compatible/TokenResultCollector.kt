/*
 * Records in a shared Ref.BooleanRef whether any collected token-binding result succeeded, so
 * whoever collects the flow can read the flag afterwards.
 */
package app.pairing.compatible

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.device.SendTokenIOTDevice
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Collector for token binding results
class TokenResultCollector(
    private val hasSucceeded: Ref.BooleanRef
) : FlowCollector<Resource<SendTokenIOTDevice.Response>> {
    override suspend fun emit(value: Resource<SendTokenIOTDevice.Response>) {
        val resource = value
        if (resource.status == ResourceStatus.SUCCESS) {
            val data = resource.data!!
            // Only a SUCCESS status whose response error is "0" sets the flag, and nothing here
            // ever sets it back to false.
            if (data.error == "0") {
                hasSucceeded.element = true
            }
        }
    }
}
