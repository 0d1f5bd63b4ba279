/*
 * Sets a shared boolean flag once any emitted resource reports success, and later values never
 * clear it, so the flag means at least one success occurred.
 */
package app.pair.quick

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SuccessFlagCollector<T>(
    private val successFlagRef: Ref.BooleanRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Resource<*>).status == ResourceStatus.SUCCESS) {
            successFlagRef.element = true
        }
    }
}
