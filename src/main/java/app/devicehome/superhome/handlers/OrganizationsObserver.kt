/*
 * Reacts to a new organization list by filling the home-choice adapter. With a token, it picks the
 * current home, shows its name and address in the header, and persists the choice. It then reloads
 * devices and marks that home's remembered scene in the camera adapter. Without a token, it only
 * hides the smart-home and no-device groups. The choice is saved to the same repository,
 * preferences and shared view model that ChooseHomeReference writes when the user picks a home by
 * hand.
 */
package app.devicehome.superhome.handlers

import androidx.lifecycle.Observer
import app.device.control.ViewUtils
import app.organization.adapter.OrganizationAdapter
import app.ui.binding2.HomeFragmentBinding
import app.user.database.UserCameraRepository
import com.google.gson.Gson
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.main.model.database.AccountUserDatabase
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationsObserver(private val fragment: SuperHomeFragment) : Observer<List<OrganizationResponse>> {
    override fun onChanged(value: List<OrganizationResponse>) {
        val homes = value
        val homeAdapter = fragment.homeChooseAdapter.value as OrganizationAdapter
        homeAdapter.setItems(homes)
        
        if (!fragment.isTokenMissing) {
            val userId = UserCameraRepository.instance?.getOrganizationIdByUser(fragment.rxPreferences.userId)
            // Example: for ids [a, b, c], a stored id of b gives index 1. A stored id that matches
            // no home gives index 0.
            val selectedIndex = homes.indexOfFirst { it.id == userId }.takeIf { it != -1 } ?: 0
            fragment.appDataModel.selectedOrgIndex = selectedIndex
            // An empty list gives index 0, which equals the size, so the method returns before
            // reading homes.
            if (fragment.appDataModel.selectedOrgIndex >= homes.size ) return
            
            val currentHome = homes[fragment.appDataModel.selectedOrgIndex]
            
            (fragment.binding as HomeFragmentBinding).apply {
                tvHomeName.text = currentHome.name
                tvHomeName2.text = currentHome.name
                homeInfo.thirdText.text = currentHome.name
                tvLocation.text = currentHome.address
                tvLocation2.text = currentHome.address
                homeInfo.firstText.text = currentHome.address
            }
            
            UserCameraRepository.instance?.updateOrInsertUser(AccountUserDatabase(fragment.rxPreferences.userId, 0, currentHome.id))
            fragment.rxPreferences.setOrganization(Gson().toJson(currentHome))
            fragment.shareViewModel.setOrganization(currentHome)
            fragment.appDataModel.refreshHomeInfo()
            fragment.appDataModel.refreshRoomTabs()
            // A home with no remembered scene passes an empty id to the adapter.
            fragment.cameraAdapter.setSelectedEventId(fragment.appDataModel.selectedSceneByOrg[currentHome.id] ?: "")
        } else {
            (fragment.binding as HomeFragmentBinding).apply {
                ViewUtils.hide(groupSmartHome)
                ViewUtils.hide(groupNoDevice)
            }
        }
    }
}
