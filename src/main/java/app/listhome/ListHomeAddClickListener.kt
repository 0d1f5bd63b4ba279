/*
 * From the home list, it switches the shared view model to ADD_HOME edit mode and then opens the
 * add-home screen reached from the list, with no arguments.
 */
package app.listhome

import android.view.View
import app.device.control.HomeEditAction
import com.jalrolix.vht.main.ui.listHome.ListHomeFragment

class ListHomeAddClickListener(
    private val fragment: ListHomeFragment
): View.OnClickListener {

    override fun onClick(v: View?) = with(fragment) {
        shareViewModel.setEditMode(HomeEditAction.ADD_HOME)
        appNavigation.openAddHomeFromList(null)
    }
}
