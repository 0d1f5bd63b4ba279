/*
 * Applies a curtain device fetch result to the curtain fragment. Success stores the returned
 * device and sets the curtain progress from its statusCurtain. Every status, loading included,
 * hides the activity loading indicator.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment
import timber.log.Timber

class CurtainDataObserver(
    private val curtainsFragment: DetailSmartCurtainsFragment
) : Observer<Resource<*>> {
    override fun onChanged(res: Resource<*>) {
        when (res.status) {
            Status.SUCCESS -> {
                curtainsFragment.setActivityLoading(false)
                val deviceItem = res.data as DeviceDataResponse
                curtainsFragment.deviceItem = deviceItem
                // deviceItem is stored before setCurtainProgress, so that call sees the updated
                // device.
                curtainsFragment.setCurtainProgress(deviceItem.statusCurtain)
            }
            Status.LOADING -> {
                curtainsFragment.setActivityLoading(false)
            }
            Status.ERROR -> {
                curtainsFragment.setActivityLoading(false)
                Timber.tag("ERROR").e("${res.message}")
            }
        }
    }
}
