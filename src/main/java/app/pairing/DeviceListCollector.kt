package app.pairing

import app.common.resource.Resource
import p0.a.n2.c

object DeviceListCollector: c<Resource<*>> {
    override suspend fun d(value: Resource<*>) {
        // Emitted results are ignored.
    }
}
