/*
 * Turns each organization-list load state into UI. On success it finds the fragment's current
 * organization and shows either its rooms in a selectable list or four fixed suggested names.
 * Every outcome updates the activity loading indicator. Storing real rooms in
 * fragment.organizations is what sends ConfirmRoomClickListener down its existing-room path.
 */
package app.ui.addDevice.success

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.DataOrganizationResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessFragment

class OrganizationLoadObserver
constructor(private val fragment: AddDeviceSuccessFragment) : Observer<Resource<Any?>> {
    override fun onChanged(value: Resource<Any?>) {
        value.let {
            when (value.status) {
                Resource.Status.SUCCESS -> {
                    (value.data as DataOrganizationResponse?)?.let { dataOrganization ->
                        fragment.organization?.let { organization ->
                            val organizationData = dataOrganization.organizations.find { it.id == organization.id }
                            val subOrg = organizationData?.subOrg
                            // The match is by id. If no organization matches, subOrg is null and
                            // the suggestions are shown, the same as for an organization with no
                            // rooms.
                            if(subOrg.isNullOrEmpty()) {
                                fragment.binding.tvTitleRoom.text = "Gợi ý tạo phòng"
                                // ConfirmRoomClickListener maps selected positions 0 to 3 back to
                                // these same names in this order, so the two lists must stay in
                                // step.
                                fragment.adapter.updateRooms(
                                    listOf(
                                        OrganizationResponse(name = "Phòng khách"),
                                        OrganizationResponse(name = "Phòng ngủ chính"),
                                        OrganizationResponse(name = "Phòng bếp"),
                                        OrganizationResponse(name = "Phòng học"),
                                    )
                                )
                            } else {
                                // The add-room layout is made visible only on this branch, when
                                // real rooms exist.
                                fragment.binding.layoutAddRoom.isVisible = true
                                fragment.binding.tvTitleRoom.text = "Chọn phòng"
                                fragment.organizations = subOrg
                                val roomSelectAdapter = RoomSelectAdapter(fragment.requireContext(), subOrg as MutableList<OrganizationResponse>)
                                // The fragment receives clicks on the room rows.
                                roomSelectAdapter.setOnItemClickListener(fragment)
                                fragment.binding.recyclerView.adapter = roomSelectAdapter
                            }
                        }
                    }
                    // Loading is cleared even when the data is null or no organization is set.
                    fragment.setActivityLoading(false)
                }

                Resource.Status.ERROR -> {
                    fragment.setActivityLoading(false)
                }

                Resource.Status.LOADING -> {
                    fragment.setActivityLoading(true)
                }
            }
        }
    }
}
