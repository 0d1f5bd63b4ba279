/*
 * Switches the shared view model into room-edit mode and then opens the edit-room screen, passing
 * the family id, room id and title under the keys id, room_id and name.
 */
package app.room.editroom

import android.os.Bundle
import android.view.View
import app.device.control.HomeEditAction
import com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomFragment

class EditRoomClickListener(private val fragment: EditRoomFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.shareViewModel.setEditMode(HomeEditAction.EDIT_ROOM)
        val bundle = Bundle().apply {
            putString("id", fragment.itemId)
            putString("room_id", fragment.roomId)
            putString("name", fragment.title)
        }
        fragment.appNavigation.openEditRoom(bundle)
    }
}
