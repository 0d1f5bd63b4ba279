/*
 * Drives the loading indicator and the move to the success screen from a registration Resource.
 */
package register.listeners

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.register.RegisterFragment
import app.ui.resource.Resource
import app.ui.resource.Resource.Status

class RegisterStateObserver(private val fragment: RegisterFragment) : Observer<Resource<out Any>> {

    override fun onChanged(resource: Resource<out Any>) {
        // Statuses other than LOADING, SUCCESS and ERROR are ignored.
        when (resource.status) {
            Status.LOADING -> {
                fragment.setActivityLoading(true)
            }
            Status.SUCCESS -> {
                // On SUCCESS, navigation is requested first and the loading indicator is cleared
                // afterwards.
                fragment.appNavigation.navigateToSuccess()
                fragment.setActivityLoading(false)
            }
            Status.ERROR -> {
                fragment.setActivityLoading(false)
            }
            else -> {}
        }
    }
}
