/*
 * Opens the edit-home screen for a tapped organization unless the fragment is throttled. It sets
 * EDIT_HOME mode before navigating.
 */
package app.listhome

import android.os.Bundle
import app.device.control.HomeEditAction
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.listHome.ListHomeFragment

class EditOrganizationLambda(
    private val fragment: ListHomeFragment
): (OrganizationResponse) -> Unit {

    override fun invoke(data: OrganizationResponse): Unit = with(fragment) {
        if (isThrottled()) return

        shareViewModel.setEditMode(HomeEditAction.EDIT_HOME)
        val arg = Bundle()
        // id and name go in as strings, and the whole organization goes in as a Serializable under
        // "org_id".
        arg.putString("id", data.id)
        arg.putString("name", data.name)
        arg.putSerializable("org_id", data)
        appNavigation.openEditHome(arg)
    }
}
