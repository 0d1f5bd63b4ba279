/*
 * Switches the shared view model to add-room mode, then opens the add-room screen with the
 * fragment's roomId under the "id" key.
 */
package ui.listroom.hilt

import android.os.Bundle
import android.view.View
import app.device.control.HomeEditAction
import com.jalrolix.vht.main.ui.listRoom.ListRoomFragment

class AddRoomClickListener(private val fragment: ListRoomFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.shareViewModel.setEditMode(HomeEditAction.ADD_ROOM)
        val bundle = Bundle().apply {
            putString("id", fragment.roomId)
        }
        fragment.appNavigation.navigateToAddRoom(bundle)
    }
}
