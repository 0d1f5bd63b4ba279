/*
 * On click, removes the fragment's room name from the shared view model's roomNames when it is
 * non-null, then navigates back in either case.
 */
package com.jalrolix.vht.main.ui.listRoom.addRoom.listeners

import android.view.View
import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomFragment

class RoomRemoveClickListener(private val fragment: AddRoomFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        var shareViewModel = fragment.shareViewModel
        fragment.roomName?.let { roomName ->
            shareViewModel.roomNames.remove(roomName)
        }
        fragment.appNavigation.navigateBack()
    }
}
