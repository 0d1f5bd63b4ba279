/*
 * Stores the data of each successful DeviceInfoResponse resource in a shared reference for the
 * caller to read after collection.
 */
package app.pair.quick

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DeviceInfoCollector<T>(
    private val deviceInfoRef: Ref.ObjectRef<DeviceInfoResponse?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resource = value as Resource<DeviceInfoResponse?>
        if (resource.status == ResourceStatus.SUCCESS) {
            // A successful resource with null data throws NullPointerException here.
            deviceInfoRef.element = resource.data!!
        }
    }
}
