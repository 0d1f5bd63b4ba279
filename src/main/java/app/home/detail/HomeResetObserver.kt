/*
 * Reacts to a home being reset or removed. On success it reads the saved home JSON from
 * rxPreferences. It overwrites that value with an empty string when the saved home has the current
 * home's id. It then navigates back and hides the spinner.
 */
package app.home.detail

import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.listHome.homeDetail.DetailHomeFragment
import androidx.lifecycle.Observer
import com.google.gson.Gson

class HomeResetObserver(private val fragment: DetailHomeFragment) :
    Observer<Resource<*>> {
    override fun onChanged(b: Resource<*>) {
        when (b.status) {
            Resource.Status.LOADING -> fragment.setActivityLoading(true)
            Resource.Status.SUCCESS -> {
                // Null data returns before any of the steps below run, so there is no preference
                // change and no navigation, and the spinner stays on.
                if (b.data == null) {
                    return
                }
                var homeModel: OrganizationResponse? = null
                // Any exception while reading or parsing leaves homeModel null, so the stored
                // value is kept untouched.
                try {
                    val sharePre: String = fragment.viewState.getOrganizationJson()
                    homeModel = Gson().fromJson(sharePre, OrganizationResponse::class.java)
                } catch (exception: Exception) {
                    // no usable saved home
                }
                // Only a saved home with the same id is cleared, so a different saved home
                // survives the deletion of this one.
                if (homeModel != null && homeModel.id == fragment.homeId) {
                    fragment.viewState.setOrganization("")
                }
                fragment.appNavigation.navigateBack()
                fragment.setActivityLoading(false)
            }
            Resource.Status.ERROR -> {
                fragment.setActivityLoading(false)
            }
        }
    }
}
