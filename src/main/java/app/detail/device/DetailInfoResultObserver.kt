/*
 * Handles the detail-load result for DetailDeviceFragment. A non-null success reloads the home's
 * device list, but only when an update is pending or the initial load is not skipped. An error hides loading, shows any message as a toast and returns early.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.showToast
import com.jalrolix.vht.main.model.home.DetailInforDeviceResponse
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import timber.log.Timber

class DetailInfoResultObserver(
    private val fragment: DetailDeviceFragment
) : Observer<Resource<*>> {
    override fun onChanged(res: Resource<*>) {
        when (res.status) {
            Status.SUCCESS -> {
                val response = res.data as DetailInforDeviceResponse?
                if (response != null && (fragment.pendingUpdate || !fragment.skipInitialLoad)) {
                    fragment.appDataViewModel.refreshHomeInfo()
                    // The flag is reset here, so when skipInitialLoad is set, a later success
                    // refreshes again only after a new update request.
                    fragment.pendingUpdate = false
                }
            }
            Status.LOADING -> {
            }
            Status.ERROR -> {
                fragment.setActivityLoading(false)
                res.message?.let { fragment.requireActivity().showToast(it) }
                Timber.tag("ERROR").e("${res.message}")
                return
            }
        }

        fragment.setActivityLoading(false)
    }
}
