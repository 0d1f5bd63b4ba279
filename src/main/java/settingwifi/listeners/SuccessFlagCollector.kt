/*
 * Latches the shared BooleanRef to true on any SUCCESS emission and never resets it, so a later
 * failure does not clear the flag.
 */
package settingwifi.listeners

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class SuccessFlagCollector<T>(
    private val successRef: Ref.BooleanRef
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Resource<*>).status == ResourceStatus.SUCCESS)
            successRef.element = true
    }
}
