/*
 * Sets the shared flag on any SUCCESS Resource, and later values that are not SUCCESS never clear
 * it.
 */
package app.pairing.compatible

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class SuccessFlagCollector<T>(private val ref: Ref.BooleanRef) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The compiler does not check this cast, so a value that is not a Resource throws.
        if ((value as Resource<String>).status == ResourceStatus.SUCCESS) {
            ref.element = true
        }
    }
}
