/*
 * Collector that drops every emitted Resource, so collecting only runs the upstream flow to
 * completion.
 */
package app.pairing

import app.ui.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

object DeviceListCollector: FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Emitted results are ignored.
    }
}
