/*
 * Handles picking a home from the popup list by linking the current user to the chosen
 * organization, saving it as JSON, sharing the selection and closing the popup.
 */
package app.home

import app.user.database.UserCameraRepository
import com.google.gson.Gson
import com.jalrolix.vht.main.model.database.AccountUserDatabase
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class ChooseHomeReference(
    private val receiver: HomePageFragment
) : (Int, OrganizationResponse) -> Unit {
    override fun invoke(position: Int, response: OrganizationResponse) {
        // If the repository instance is null, this user-to-organization link is skipped and the
        // remaining steps still run.
        UserCameraRepository.instance?.updateOrInsertUser(
            AccountUserDatabase(receiver.rxPreferences.getUserId(), 0, response.id)
        )
        receiver.rxPreferences.saveOrganization(Gson().toJson(response))
        receiver.shareViewModel.setOrganization(response)
        receiver.popupChooseHome?.dismiss()
        // Re-emit the current value so observers refresh for the chosen home
        receiver.appDataViewModel.organizations.setValue(receiver.appDataViewModel.organizations.value)
    }
}
