/*
 * Maps device request state onto the activity loading indicator, turning it off for every status.
 * On error it also passes the message to Timber under an ERROR tag.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import timber.log.Timber

class DetailDeviceStateObserver(private val fragment: DetailDeviceFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val state = it as Resource<*>
        when (state.status) {
            Status.LOADING -> {
                fragment.setActivityLoading(false)
            }

            Status.SUCCESS -> {
                fragment.setActivityLoading(false)
            }

            Status.ERROR -> {
                fragment.setActivityLoading(false)
                // A null message is still passed on, as the text "null", because it is
                // interpolated into a string.
                Timber.tag("ERROR").e("${state.message}")
            }
        }
    }
}
