/*
 * Flow collector that writes the data of each SUCCESS Resource into the shared ref, so afterwards
 * it holds the last successful value, which may be null.
 */
package app.pairing.compatible

import com.jalrolix.vht.main.model.home.DeviceDataResponse
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DeviceDataCollector<T>(private val ref: Ref.ObjectRef<DeviceDataResponse?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Resource<DeviceDataResponse?>).status == ResourceStatus.SUCCESS) {
            ref.element = value.data
        }
    }
}
