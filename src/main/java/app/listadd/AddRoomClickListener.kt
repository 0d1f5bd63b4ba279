/*
 * Starts the add-room flow. It puts the shared view model in ADD_ROOM edit mode before it opens
 * the add-room screen with the chosen home's id under "id", the home the room goes in.
 */
package app.listadd

import android.os.Bundle
import android.view.View
import app.device.control.HomeEditAction
import com.jalrolix.vht.main.ui.listAdd.ListAddFragment

class AddRoomClickListener(
    private val fragment: ListAddFragment
): View.OnClickListener {

    override fun onClick(v: View?) = with(fragment) {
        shareViewModel.setEditMode(HomeEditAction.ADD_ROOM)
        appNavigation.openAddRoom(Bundle().apply { putString("id", shareViewModel.organizationData?.id) })
    }
}
