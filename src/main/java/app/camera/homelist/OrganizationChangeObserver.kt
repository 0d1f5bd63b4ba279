/*
 * Reacts to a new organization list by refilling the menu adapter, choosing which organization to
 * show, and displaying its name and address. The organization id saved for the current user picks
 * the index, falling back to the first entry. The choice is then saved back for the user. If
 * refreshing is enabled in the shared view model, the data is refreshed. Null or empty lists are
 * ignored entirely.
 */
package app.camera.homelist

import androidx.lifecycle.Observer
import app.ui.binding2.HomeBaseBinding
import app.user.database.UserCameraRepository
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment
import com.jalrolix.vht.main.model.database.AccountUserDatabase
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationChangeObserver(
    private val fragment: ListCameraSupperFragment
) : Observer<MutableList<OrganizationResponse>?> {

    override fun onChanged(unitList: MutableList<OrganizationResponse>?) {
        if (!unitList.isNullOrEmpty()) {
            fragment.menuAdapter.let { adapter ->
                adapter.items.clear()
                adapter.items.addAll(unitList)
                adapter.notifyDataSetChanged()
            }
            val unitIdInList = UserCameraRepository.instance?.getOrganizationIdByUser(
                fragment.rxPreferences.userId()
            )
            val isInListIndex = unitList.indexOfFirst { it.id == unitIdInList }
            // Example: a saved id matching the third entry gives index 2. A saved id matching no
            // entry gives 0.
            fragment.appDataViewModel.selectedOrgIndex = if (isInListIndex != -1) {
                unitList.indexOfFirst { it.id == unitIdInList }
            } else {
                0
            }
            if (fragment.appDataViewModel.selectedOrgIndex >= unitList.size) return
            val unitResponse = unitList[fragment.appDataViewModel.selectedOrgIndex]
            (fragment.binding as HomeBaseBinding).homeInfo.thirdText.text = unitResponse.name
            // The address is the organization's address attribute.
            val address = unitResponse.address
            // Records the displayed organization for the user, so the next list update selects it
            // again.
            UserCameraRepository.instance?.updateOrInsertUser(
                AccountUserDatabase(fragment.rxPreferences.userId(), 0, unitResponse.id)
            )
            (fragment.binding as HomeBaseBinding).homeInfo.firstText.text = address
            if (fragment.shareViewModel.refreshEnabled.value == true) {
                fragment.appDataViewModel.refreshData()
            }
        }
    }
}
