/*
 * Reacts to a request state on the add-home screen. On SUCCESS it navigates back and clears the
 * activity loading indicator, on ERROR it only clears loading, and it ignores other statuses, so
 * it never turns loading on.
 */
package app.home.jobs

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeFragment

class AddHomeStateObserver(
    private val fragment: AddHomeFragment
) : Observer<Resource<Any?>> {

    override fun onChanged(state: Resource<Any?>) {
        when (state.status) {
            Status.SUCCESS -> {
                fragment.appNavigation.navigateBack()
                fragment.setActivityLoading(false)
            }
            Status.ERROR -> fragment.setActivityLoading(false)
            else -> {}
        }
    }
}
