/*
 * Handles a room pick in ChoosingRoomFragment. Unless throttled, it records the room, sets its id
 * as the adapter's selection and redraws every row so the old check clears.
 */
package app.room.moveDevice

import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.listRoom.moveDevice.ChoosingRoomFragment

class RoomSelectedCallback(
    private val fragment: ChoosingRoomFragment
) : (OrganizationResponse) -> Unit {
    override fun invoke(room: OrganizationResponse) {
        if (fragment.isThrottled().not()) {
            fragment.selectedRoom = room
            fragment.roomAdapter.run {
                selectedId = room.id
                notifyDataSetChanged()
            }
        }
    }
}
