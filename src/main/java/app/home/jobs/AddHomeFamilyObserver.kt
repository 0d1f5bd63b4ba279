/*
 * Handles the result of a request that returns a FamilyResponse. LOADING shows the loading
 * indicator. SUCCESS appends the returned family to the shared home's familyList, then navigates
 * back and hides loading. ERROR hides loading and shows the state's message as a toast, if it has
 * one.
 */
package app.home.jobs

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import app.ui.showToast
import com.jalrolix.vht.main.model.home.FamilyResponse
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeFragment

class AddHomeFamilyObserver(
    private val fragment: AddHomeFragment
) : Observer<Resource<FamilyResponse?>> {

    override fun onChanged(state: Resource<FamilyResponse?>) {
        when (state.status) {
            Status.SUCCESS -> {
                val family = state.data
                if (family != null) {
                    // The append is skipped silently when homeLiveData has no value or its
                    // familyList is null, and navigation still happens.
                    fragment.shareViewModel.homeLiveData.value?.familyList?.add(family)
                }
                fragment.appNavigation.navigateBack()
                fragment.setActivityLoading(false)
            }
            Status.ERROR -> {
                fragment.setActivityLoading(false)
                state.message?.let {
                    fragment.requireActivity().showToast(it)
                }
            }
            Status.LOADING -> fragment.setActivityLoading(true)
            else -> {}
        }
    }
}
