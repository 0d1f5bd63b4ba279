/*
 * Sets the BooleanRef to true on a SUCCESS Resource and otherwise leaves it as it is. A false
 * value therefore means no success arrived only if it started false.
 */
package settingwifi.listeners

import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RestartSuccessCollector<T>(private val successRef: Ref.BooleanRef): FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Resource<Nothing>).status == ResourceStatus.SUCCESS) successRef.element = true
    }
}
