/*
 * Copies ipdevice from each SUCCESS Resource into the shared ObjectRef, so the caller can read it
 * after collection ends. Later successes overwrite earlier ones, and other statuses leave it
 * unchanged.
 */
package settingwifi.listeners

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IpAddressCollector<T>(private val ipRef: Ref.ObjectRef<String?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<DeviceInfoResponse>
        if (resource.status == ResourceStatus.SUCCESS) {
            ipRef.element = resource.data!!.ipdevice
        }
    }
}
