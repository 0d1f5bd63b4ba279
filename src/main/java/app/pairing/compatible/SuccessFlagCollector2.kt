/*
 * Behaves the same as SuccessFlagCollector: the flag turns true on the first SUCCESS and stays
 * true.
 */
package app.pairing.compatible

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class SuccessFlagCollector2<T>(private val ref: Ref.BooleanRef) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Other statuses are ignored, so a flow with no SUCCESS leaves the flag at its starting
        // value.
        if ((value as Resource<String>).status == ResourceStatus.SUCCESS) {
            ref.element = true
        }
    }
}
