/*
 * Works out where a newly paired device lives and picks which room picker to show. The device's
 * organizationID is first matched against the top-level organizations, then against their
 * sub-organizations, so a device inside a room resolves to the parent organization. If that
 * organization has rooms, they go into organizationAdapter and the select-room layout is shown.
 * Otherwise the suggest-room layout is shown, and deviceAdapter gets four fixed room names.
 * SaveNameClickListener later reads the selection from whichever adapter was filled.
 */
package app.pair_device.success.listeners

import app.device.control.ViewUtils
import app.ui.binding3.ListScreenBinding
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.pair_device.success.PairSuccessFragment
import androidx.lifecycle.Observer

class OrganizationsObserver(private val fragment: PairSuccessFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        // The cast assumes a list of OrganizationResponse; a null or any other value throws here.
        val organizations = result as List<OrganizationResponse>

        // Either the device's own organization, or the organization that holds it as a room
        val location = organizations.firstOrNull { it.id == fragment.deviceItem.organizationID }
            ?: organizations.firstOrNull { org ->
                org.subOrg?.any { it.id == fragment.deviceItem.organizationID } == true
            }

        if (location == null) {
            fragment.mainNavigation.exitPairing()
            return
        }

        // When the location has no sub-organizations, this check falls through to the
        // suggested-rooms branch.
        if (!location?.subOrg.isNullOrEmpty()) {
            val binding = fragment.binding!! as ListScreenBinding
            ViewUtils.visible(binding.layoutSelectRoom)
            ViewUtils.hide(binding.layoutSuggestRoom)
            fragment.organizationAdapter.updateRooms(location?.subOrg ?: emptyList())
        } else {
            val binding = fragment.binding!! as ListScreenBinding
            ViewUtils.hide(binding.layoutSelectRoom)
            ViewUtils.visible(binding.layoutSuggestRoom)
            fragment.deviceAdapter.updateRooms(
                listOf(
                    OrganizationResponse(name = "Phòng khách"),
                    OrganizationResponse(name = "Phòng ngủ chính"),
                    OrganizationResponse(name = "Phòng bếp"),
                    OrganizationResponse(name = "Phòng học")
                )
            )
        }
    }
}
