/*
 * Tracks the status of a motion-zone save by switching the fragment's activity loading indicator
 * on while loading and off on success or error. On success it also records the setting_success
 * event and navigates back.
 */
package app.camera.pelreno

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import app.device.control.ViewUtils
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.pelreNo.PelreNoFragment

class PelreNoStateObserver  constructor(private val fragment: PelreNoFragment):
    Observer<Resource<Any>> {
    override fun onChanged(it: Resource<Any>) {
        when (it.status) {
            ResourceStatus.SUCCESS -> {
                fragment.setActivityLoading(false)
                ViewUtils.trackEvent(fragment, fragment.getString(R.string.setting_success))
                // Only success leaves the screen. On error, loading is cleared and the user stays
                // on the screen.
                fragment.deviceNavigation.navigateBack()
            }
            ResourceStatus.ERROR -> {
                fragment.setActivityLoading(false)
            }
            ResourceStatus.LOADING -> {
                fragment.setActivityLoading(true)
            }
        }
    }
}
