/*
 * Handles a home picked in the choose-home popup. It stores the home id for the user in the local
 * repository and saves the home as JSON in preferences. It then selects the home in the shared
 * view model, closes the popup and wakes homeState observers.
 */
package app.devicehome.superhome.handlers

import com.google.gson.Gson
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import com.jalrolix.vht.main.model.database.AccountUserDatabase
import com.jalrolix.vht.main.model.home.OrganizationResponse
import app.user.database.UserCameraRepository

class ChooseHomeReference(private val receiver: SuperHomeFragment) : (Int, OrganizationResponse) -> Unit {
    override fun invoke(index: Int, home: OrganizationResponse) {
        UserCameraRepository.instance?.updateOrInsertUser(AccountUserDatabase(receiver.rxPreferences.userId, 0, home.id))
        
        receiver.rxPreferences.setOrganization(Gson().toJson(home))
        receiver.shareViewModel.setOrganization(home)
        (receiver.popupChooseHome
            ?: throw UninitializedPropertyAccessException("lateinit property popupChooseHome has not been initialized")).dismiss()
        // This line runs only if popupChooseHome was non-null. Otherwise the exception stops the
        // method after the home is already stored and selected. Posting the current value
        // unchanged makes homeState observers run again.
        receiver.appDataModel.organizations.postValue(receiver.appDataModel.organizations.value)
    }
}
