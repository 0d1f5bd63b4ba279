/*
 * Mirrors a request Resource onto the fragment's loading indicator: LOADING turns it on and ERROR
 * turns it off.
 */
package register.listeners

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.register.RegisterFragment
import app.ui.resource.Resource
import app.ui.resource.Resource.Status

class LoadingStateObserver(private val fragment: RegisterFragment) : Observer<Resource<out Any>> {
    override fun onChanged(resource: Resource<out Any>) {
        // SUCCESS and any other status leave the indicator as it was.
        when (resource.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.ERROR -> fragment.setActivityLoading(false)
            else -> {}
        }
    }
}
