/*
 * Maps device request state onto the activity loading indicator, turning it off for every status.
 * On error it also passes the message to t0.a.a.a under an ERROR tag.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.data.resource.Resource
import app.data.resource.Status
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment

class DetailDeviceStateObserver(private val fragment: DetailDeviceFragment) : Observer<Any> {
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
                t0.a.a.a("ERROR").b("${state.message}")
            }
        }
    }
}
