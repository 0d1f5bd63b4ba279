/*
 * Collects a flow of resources and keeps the latest successful DeviceDataResponse in a shared
 * reference that the caller reads after collection, while other statuses leave the previous value
 * in place.
 */
package app.pair.quick

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DeviceDataCollector<T>(
    private val deviceDataRef: Ref.ObjectRef<DeviceDataResponse?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<DeviceDataResponse?>
        if (resource.status == ResourceStatus.SUCCESS) {
            deviceDataRef.element = resource.data
        }
    }
}
