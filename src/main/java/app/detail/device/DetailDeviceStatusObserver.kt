/*
 * Reacts to the result of a device action on the detail screen. Success navigates back, and every
 * status, loading included, clears the activity's loading indicator. On error the message is
 * logged through toString, so a null message is written as "null".
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import timber.log.Timber

class DetailDeviceStatusObserver(private val fragment: DetailDeviceFragment) : Observer<Resource<Any?>> {
    override fun onChanged(resource: Resource<Any?>) = with(fragment) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                navigator.navigateBack()
                setActivityLoading(false)
            }

            Resource.Status.LOADING -> {
                setActivityLoading(false)
            }

            Resource.Status.ERROR -> {
                setActivityLoading(false)
                Timber.tag("ERROR").e(resource.message.toString())
            }
        }
    }
}
