/*
 * Tracks the progress of a gateway action. Loading shows the activity's loading indicator and
 * error hides it. Success first navigates back through the main navigation and then hides the
 * indicator. Unlike the detail-screen observer, nothing is logged on error.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment
import app.ui.resource.Resource

class GateWayDeviceStatusObserver(private val gatewayFragment: GateWayDeviceFragment) : Observer<Resource<Any?>> {
    override fun onChanged(resource: Resource<Any?>) = with(gatewayFragment) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                mainNavigation.navigateBack()
                setActivityLoading(false)
            }

            Resource.Status.LOADING -> {
                setActivityLoading(true)
            }

            Resource.Status.ERROR -> {
                setActivityLoading(false)
            }
        }
    }
}
