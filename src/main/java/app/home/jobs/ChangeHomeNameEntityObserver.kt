/*
 * Applies the result of an entity request to the fragment's organization. On SUCCESS with data it
 * copies the returned attributes and the trimmed name from homeNameEdit, then navigates back and
 * hides loading. ERROR only hides loading.
 */
package app.home.jobs

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.model.home.EntityResponse
import com.jalrolix.vht.main.ui.listHome.addHome.ChangeHomeNameFragment

class ChangeHomeNameEntityObserver(
    private val fragment: ChangeHomeNameFragment
) : Observer<Resource<EntityResponse?>> {

    override fun onChanged(state: Resource<EntityResponse?>) {
        when (state.status) {
            Status.SUCCESS -> {
                val response = state.data
                response?.let {
                    // When organization is null or the response carries no data, nothing is
                    // copied, but navigation and hiding loading still happen.
                    fragment.organization?.apply {
                        attributes = it.attributes
                        name = fragment.binding.homeNameEdit.text.toString().trim()
                    }
                }
                fragment.appNavigation.navigateBack()
                fragment.setActivityLoading(false)
            }
            Status.ERROR -> fragment.setActivityLoading(false)
            else -> {}
        }
    }
}
