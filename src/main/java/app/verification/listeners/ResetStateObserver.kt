/*
 * Follows a reset request. Loading shows the activity indicator and an error hides it. Success
 * navigates back with a null argument and then hides it.
 */
package app.verification.listeners

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceState
import com.jalrolix.vht.main.ui.register.verification.VerificationFragment

class ResetStateObserver(private val fragment: VerificationFragment) : Observer<Resource<*>> {

    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            ResourceState.SUCCESS -> {
                // Navigation comes before the indicator is cleared, and both happen on the same
                // success update.
                fragment.appNavigation.navigateBack(null)
                fragment.setActivityLoading(false)
            }
            ResourceState.ERROR -> {
                fragment.setActivityLoading(false)
            }
            ResourceState.LOADING -> {
                fragment.setActivityLoading(true)
            }
        }
    }

}
