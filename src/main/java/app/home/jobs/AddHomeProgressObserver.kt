/*
 * Mirrors a request state onto the loading indicator. LOADING turns it on; SUCCESS returns to the
 * home screen through navigateBackToHome and then turns it off. ERROR only turns it off, and other
 * statuses are ignored.
 */
package app.home.jobs

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeFragment

class AddHomeProgressObserver(
    private val fragment: AddHomeFragment
) : Observer<Resource<Any?>> {

    override fun onChanged(state: Resource<Any?>) {
        when (state.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.SUCCESS -> {
                fragment.appNavigation.navigateBackToHome()
                fragment.setActivityLoading(false)
            }
            Status.ERROR -> fragment.setActivityLoading(false)
            else -> {}
        }
    }
}
