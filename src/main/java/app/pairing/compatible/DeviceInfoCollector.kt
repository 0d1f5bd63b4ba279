/*
 * Stores the data of each SUCCESS Resource into the shared ref, and other statuses leave it as it
 * was.
 */
package app.pairing.compatible

import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DeviceInfoCollector<T>(private val ref: Ref.ObjectRef<DeviceInfoResponse?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Resource<DeviceInfoResponse?>).status == ResourceStatus.SUCCESS) {
            // The !! operator throws NullPointerException when a SUCCESS carries null data.
            ref.element = value.data!!
        }
    }
}
