/*
 * Starts the add-home flow. It sets ADD_HOME edit mode on the shared view model first, then opens
 * the add-home screen with no arguments.
 */
package app.listadd

import android.view.View
import app.device.control.HomeEditAction
import com.jalrolix.vht.main.ui.listAdd.ListAddFragment

class AddHomeClickListener(
    private val fragment: ListAddFragment
): View.OnClickListener {
    override fun onClick(v: View?) = with(fragment) {
        shareViewModel.setEditMode(HomeEditAction.ADD_HOME)
        appNavigation.openAddHome(null)
    }
}
