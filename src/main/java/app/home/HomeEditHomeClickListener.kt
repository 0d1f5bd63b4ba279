/*
 * Handles the edit-home row of the options popup. After closing the popup, it marks the shared
 * edit action as EDIT_HOME and opens the home editor with the current organization's id under the
 * id key. With no current organization, it starts home setup with no arguments instead.
 */
package app.home

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import app.device.control.HomeEditAction

class HomeEditHomeClickListener(private val fragment: HomePageFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!fragment.isThrottled()) {

            // Dismiss popup first.
            fragment.filterPopup!!.dismiss()

            val organization = fragment.shareViewModel.organizationData
            if (organization != null) {

                // Update option in shared view model.
                fragment.shareViewModel.setEditMode(HomeEditAction.EDIT_HOME)

                fragment.navigation.navigateToEditHome(Bundle().apply {
                    putString("id", organization.id)
                    putSerializable("org_id", organization)
                })
            } else {
                fragment.navigation.navigateToHomeSetup(null)
            }
        }
    }
}
