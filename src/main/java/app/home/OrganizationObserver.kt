/*
 * Handles a new organization list by picking the home the user last chose, or the first one, and
 * saving that choice. It then refreshes the header, the shared state and the room tabs from the
 * chosen home. Each room tab is paired with a sub-organization id, and DeviceListObserver reads
 * these tabs to filter devices.
 */
package app.home

import androidx.lifecycle.Observer
import app.device.control.show
import app.organization.adapter.OrganizationAdapter
import app.user.database.UserCameraRepository
import com.google.gson.Gson
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.database.AccountUserDatabase
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import java.util.Locale

internal class OrganizationObserver(
    private val fragment: HomePageFragment
) : Observer<List<OrganizationResponse>> {
    override fun onChanged(organizations: List<OrganizationResponse>) {
        fragment.deviceListAdapter.setItems(organizations)

        val preferredOrganizationId = UserCameraRepository.instance
            ?.getOrganizationIdByUser(fragment.rxPreferences.userId)
        // With no stored id, no repository instance or no matching organization, indexOfFirst
        // returns -1 and the first home, index 0, is used.
        val preferredIndex = organizations.indexOfFirst { it.id == preferredOrganizationId }.let { index ->
            if (index == -1) 0 else index
        }
        fragment.appDataViewModel.selectedOrgIndex = preferredIndex

        // This is false only for an empty list, where index 0 is out of range, so nothing below
        // runs and the header keeps its old values.
        if (preferredIndex < organizations.size) {
            val homeSelected = organizations[fragment.appDataViewModel.selectedOrgIndex]
            val addressText = homeSelected.address
            fragment.binding.includeHomeInfo.firstText.text = addressText

            val subOrganizations = homeSelected.subOrg
            if (!subOrganizations.isNullOrEmpty()) {
                subOrganizations.size
            }

            fragment.binding.includeHomeInfo.thirdText.show()
            fragment.binding.includeHomeInfo.thirdText.text = homeSelected.name

            // Writing the chosen id back makes the next emission pick the same home.
            UserCameraRepository.instance?.updateOrInsertUser(
                AccountUserDatabase(
                    fragment.rxPreferences.userId,
                    0,
                    homeSelected.id
                )
            )
            fragment.rxPreferences.homeJson = Gson().toJson(homeSelected)
            fragment.shareViewModel.setOrganization(homeSelected)

            fragment.binding.includeHomeInfo.secondText.text = fragment.getString(
                R.string.quantity_room_device,
                fragment.appDataViewModel.deviceCount
            )
            fragment.appDataViewModel.refreshHomeInfo()
            fragment.appDataViewModel.refreshRoomTabs()

            val roomTabs = buildList {
                // The first tab carries an empty id, which DeviceListObserver treats as no room
                // filter. Sub-organization names follow with their first letter title-cased, so
                // "kitchen" becomes "Kitchen".
                add("Tất cả" to "")
                subOrganizations
                    ?.takeIf { it.isNotEmpty() }
                    ?.forEach { organization ->
                        add(
                            organization.name.replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            } to organization.id
                        )
                    }
            }
            // Tabs and roomEntries are cleared and refilled together, so each tab's index matches
            // its entry's index.
            fragment.binding.tabLayout.apply {
                removeAllTabs()
                roomEntries.clear()
                roomTabs.forEach { entry ->
                    addTab(newTab().setText(entry.first), tabCount == 0)
                    roomEntries.add(entry)
                }
            }
            // An index past the new tab count gives null, so this call then selects nothing.
            fragment.binding.tabLayout.getTabAt(fragment.selectedTabIndex)?.select()

            // roomSelections is looked up by home id, and a home without an entry passes an empty
            // value.
            fragment.gridAdapter.setSelectedEventId(
                fragment.appDataViewModel.selectedSceneByOrg[homeSelected.id].orEmpty()
            )
        }
    }
}
