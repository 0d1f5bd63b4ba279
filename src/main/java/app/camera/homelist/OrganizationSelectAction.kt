/*
 * Applies an organization picked from the popup list. It closes the popup, shows the choice in the
 * header, persists it for the current user and then triggers a reload of home data.
 */
package app.camera.homelist

import app.ui.binding2.HomeBaseBinding
import app.user.database.UserCameraRepository
import com.google.gson.Gson
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment
import com.jalrolix.vht.main.model.database.AccountUserDatabase
import com.jalrolix.vht.main.model.home.OrganizationResponse

class OrganizationSelectAction(private val fragment: ListCameraSupperFragment) : Function2<Int, OrganizationResponse, Unit> {

    override fun invoke(position: Int, data: OrganizationResponse) {
        val item = data
        if (fragment.isThrottled()) return else {
            // The popup is dismissed only if it is showing, but the also block runs either way, so
            // the reference is always cleared, even when it was already null.
            fragment.popupWindow?.run {
                if (isShowing) dismiss()
                else null
            }.also {
                fragment.popupWindow = null
            }
            (fragment.binding as HomeBaseBinding).homeInfo.thirdText.text = item.name
            (fragment.binding as HomeBaseBinding).homeInfo.firstText.text = item.address
            val json = Gson().toJson(item)
            // Stores the chosen organization id against the user id, with 0 as the middle value,
            // before the same choice is saved as JSON and pushed to the shared view model.
            UserCameraRepository.instance?.updateOrInsertUser(
                AccountUserDatabase(fragment.rxPreferences.getUserId(), 0, item.id)
            )
            fragment.rxPreferences.saveCurrentFamily(json)
            fragment.shareViewModel.setOrganization(item)
            fragment.appDataViewModel.refreshData()
        }
    }
}
