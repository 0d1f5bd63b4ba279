/*
 * Reacts to each new organization list by picking the organization stored for the current
 * username, saving that choice back to the user record, and filling the fragment's adapter with
 * its sub-organizations. It reads the fragment's preferences, shared view model and adapter, so it
 * must be attached only after those exist, as onViewCreated does.
 */
package app.room.chooser

import androidx.lifecycle.Observer
import app.user.database.UserCameraRepository
import com.jalrolix.vht.main.model.database.AccountUserDatabase
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationObserver(private val fragment: ChooseRoomFragment) :
    Observer<List<OrganizationResponse>> {
    override fun onChanged(organizations: List<OrganizationResponse>) {
        fragment.run {
            val id = UserCameraRepository.instance?.getOrganizationIdByUser(
                rxPreferences.getUsername()
            )
            // When no organization has the stored id, the index is -1, and the code below falls
            // back to 0, the first organization.
            var selectedIndex =
                organizations.indexOfFirst { it.id == id }

            if (selectedIndex == -1) {
                selectedIndex = 0
            } else {
                for ((index, organizationResponse) in organizations.withIndex()) {
                    if (organizationResponse.id == id) {
                        selectedIndex = index
                        break
                    }
                }
            }

            viewModel.selectedOrgIndex = selectedIndex
            // With an empty list the index stays 0 and this check fails, so nothing is saved and
            // the adapter keeps its old items.
            if (viewModel.selectedOrgIndex < organizations.size) {
                val data = organizations[viewModel.selectedOrgIndex]
                UserCameraRepository.instance?.updateOrInsertUser(
                    AccountUserDatabase(
                        rxPreferences.getUsername(), idOrganization = data.id
                    )
                )

                // The shown list starts with a fixed entry whose id is empty, followed by the
                // chosen organization's sub-organizations, if it has any.
                val list = arrayListOf(OrganizationResponse("", "Tất cả"))
                data.subOrg?.run {
                    list.addAll(this)
                }
                adapter.updateItems(list)
            }
        }
    }
}
