/*
 * Handles a chosen organization unless the fragment reports a throttled click. It sets edit-room
 * mode and stores the name as the pending home name. It then opens the edit-room screen with the
 * home id, the room's id and name, and the fragment's current organizations list.
 */
package ui.listroom.hilt

import android.os.Bundle
import app.device.control.HomeEditAction
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.ui.listRoom.ListRoomFragment

class OrganizationSelectHandler(private val fragment: ListRoomFragment) : (OrganizationResponse) -> Unit {
    override fun invoke(response: OrganizationResponse) {
        if (!fragment.isThrottled()) {
            fragment.shareViewModel.setEditMode(HomeEditAction.EDIT_ROOM)
            fragment.shareViewModel.pendingHomeName = response.name

            val bundle = Bundle().apply {
                putString("id", fragment.roomId)
                putString("room_id", response.id)
                putString("name", response.name)
                putSerializable("list_room", fragment.organizations)
            }

            fragment.appNavigation.navigateToEditRoom(bundle)
        }
    }
}
