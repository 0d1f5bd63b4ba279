/*
 * Copies the data of each successful resource from a flow into a shared reference, so the last
 * success wins.
 */
package addsensor

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the data of a successful resource into the captured reference.
 */
internal class DeviceDataCollector(private val target: Ref.ObjectRef<DeviceDataResponse?>) :
    FlowCollector<Resource<DeviceDataResponse>> {
  override suspend fun emit(value: Resource<DeviceDataResponse>) {
    // Other statuses leave the reference unchanged.
    if (value.status === ResourceStatus.SUCCESS) {
      target.element = value.data
    }
  }
}
