/*
 * Turns an organization resource into the fragment's sub-organization list. On success it finds
 * the organization whose id equals the fragment's roomId and gives its sub-organizations to both
 * the adapter and the fragment's organizations field. Success and error both clear loading, and
 * other statuses return early.
 */
package ui.listroom.hilt

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.listRoom.ListRoomFragment

class OrganizationObserver(private val fragment: ListRoomFragment) : Observer<Resource<*>> {
    override fun onChanged(result: Resource<*>) {
        when (result.status) {
            Status.SUCCESS -> {
                val data = result.data as DataOrganizationResponse?
                if (data != null) {
                    val organizations = data.organizations
                    // A null or empty organization list leaves both the adapter and the stored
                    // list as they were.
                    if (!organizations.isNullOrEmpty()) {
                        val familyResponse =
                            data.organizations.firstOrNull { item ->
                                item.id == fragment.roomId
                            }
                        if (familyResponse != null && !familyResponse.subOrg.isNullOrEmpty()) {
                            fragment.adapter.setData(familyResponse.subOrg)
                            fragment.organizations =
                                familyResponse.subOrg as ArrayList<OrganizationResponse>
                        } else {
                            // If nothing matches, or the match has no sub-organizations, both the
                            // shown list and the list later passed to room editing become empty.
                            fragment.adapter.setData(emptyList())
                            fragment.organizations = ArrayList()
                        }
                    }
                }
            }
            Status.ERROR -> {
            }
            else -> return
        }

        fragment.setActivityLoading(false)
    }
}
