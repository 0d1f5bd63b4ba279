/*
 * Mirrors a request state onto the loading indicator. LOADING shows it, SUCCESS navigates back and
 * then hides it, ERROR only hides it, and other statuses are ignored.
 */
package app.home.jobs

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameFragment

class ChangeHomeNameProgressObserver(
    private val fragment: ChangeHomeNameFragment
) : Observer<Resource<Any?>> {

    override fun onChanged(state: Resource<Any?>) {
        when (state.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.SUCCESS -> {
                fragment.appNavigation.navigateBack()
                fragment.setActivityLoading(false)
            }
            Status.ERROR -> fragment.setActivityLoading(false)
            else -> {}
        }
    }
}
