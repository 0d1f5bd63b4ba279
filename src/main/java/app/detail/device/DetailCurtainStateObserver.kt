/*
 * Drives the curtain fragment's loading indicator from a command result. Loading shows it and
 * error hides it. Success navigates back out of the curtain screen and then hides it.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment

class DetailCurtainStateObserver(
    private val curtainsFragment: DetailSmartCurtainsFragment
) : Observer<Resource<*>> {
    override fun onChanged(res: Resource<*>) {
        when (res.status) {
            Status.SUCCESS -> {
                curtainsFragment.appNavigation.back()
                curtainsFragment.setActivityLoading(false)
            }

            Status.LOADING -> {
                curtainsFragment.setActivityLoading(true)
            }

            Status.ERROR -> {
                curtainsFragment.setActivityLoading(false)
            }
        }
    }
}
