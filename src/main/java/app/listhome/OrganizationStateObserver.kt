/*
 * Applies organization load results to the home list fragment. On success with data, the adapter's
 * items are replaced by the response's organizations and the whole list is redrawn. An error
 * changes nothing but the loading indicator.
 */
package app.listhome

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.ui.listHome.ListHomeFragment

class OrganizationStateObserver(
    private val fragment: ListHomeFragment
): Observer<Resource<DataOrganizationResponse>> {

    override fun onChanged(result: Resource<DataOrganizationResponse>) {
        with(fragment) {
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let { response ->
                        adapter.items.clear()
                        adapter.items.addAll(response.organizations)
                        adapter.notifyDataSetChanged()
                    }
                }

                Status.ERROR -> {}

                // Other states leave the loading indicator untouched
                else -> return
            }
            // Reached only for SUCCESS and ERROR, so loading stops when a load ends, even if a
            // success carries no data.
            setActivityLoading(false)
        }
    }
}
