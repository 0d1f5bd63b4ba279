/*
 * Sets a shared flag when any resource in a flow arrives with success status.
 */
package addsensor

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the captured flag to true when a resource arrives with status SUCCESS.
 */
internal class SuccessFlagCollector(private val flag: Ref.BooleanRef) :
    FlowCollector<Resource<*>> {
  override suspend fun emit(value: Resource<*>) {
    if (value.status === ResourceStatus.SUCCESS) {
      // Nothing here clears the flag, so one success keeps it true.
      flag.element = true
    }
  }
}
