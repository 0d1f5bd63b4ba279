/*
 * Opens the room list with the same id, room_id and name keys the edit screen receives, plus the
 * fragment's roomList as a Serializable under list_room and the fixed type value 2.
 */
package app.room.editroom

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.listRoom.editRoom.EditRoomFragment

class OpenRoomListClickListener(private val fragment: EditRoomFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val bundle = Bundle().apply {
            putString("id", fragment.itemId)
            putString("room_id", fragment.roomId)
            putString("name", fragment.title)
            putSerializable("list_room", fragment.roomList)
            putInt("type", 2)
        }
        fragment.appNavigation.openRoomList(bundle)
    }
}
