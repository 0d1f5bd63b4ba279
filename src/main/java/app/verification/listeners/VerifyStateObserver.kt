/*
 * Watches a request Resource for the verification screen. On success it navigates back, and on
 * both success and error it hides the activity loading indicator.
 */
package app.verification.listeners

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceState
import com.jalrolix.vht.main.ui.register.verification.VerificationFragment

class VerifyStateObserver(private val fragment: VerificationFragment) : Observer<Resource<*>> {

    override fun onChanged(it: Resource<*>) {
        when (it.status) {
            ResourceState.SUCCESS -> {
                fragment.appNavigation.navigateBack(null)
            }
            ResourceState.ERROR -> {

            }
            else -> return
        }
        // Reached only for SUCCESS and ERROR, because every other status returns early and leaves
        // the loading indicator as it was.
        fragment.setActivityLoading(false)
    }

}
