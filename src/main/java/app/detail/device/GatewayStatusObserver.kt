/*
 * Drives the gateway screen's loading indicator from a Resource status: LOADING shows it, while
 * SUCCESS and ERROR both hide it.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment

class GatewayStatusObserver(private val fragment: GateWayDeviceFragment) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        // Only the status is read; the resource's payload is ignored here.
        when (resource.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.SUCCESS, Status.ERROR -> fragment.setActivityLoading(false)
        }
    }
}
