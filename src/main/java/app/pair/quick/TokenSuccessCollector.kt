/*
 * Flags a successful token send: the shared flag becomes true only when the resource status is
 * success and the response's error field is the string "0".
 */
package app.pair.quick

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.device.SendTokenIOTDevice
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TokenSuccessCollector<T>(
    private val successFlagRef: Ref.BooleanRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<SendTokenIOTDevice.Response>
        // On success the data must be non-null, or the !! throws.
        if (resource.status == ResourceStatus.SUCCESS && resource.data!!.error == "0") {
            successFlagRef.element = true
        }
    }
}
