/*
 * Closes the rename screen once a request state reports SUCCESS, hiding the loading indicator
 * after navigating back. ERROR only hides loading, and LOADING and other statuses do nothing, so
 * this observer never shows loading.
 */
package app.home.jobs

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameFragment

class ChangeHomeNameStateObserver(
    private val fragment: ChangeHomeNameFragment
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
