/*
 * Shows the overlay together with layoutB; RoomDeviceTouchListener hides both again on the next
 * ACTION_DOWN it receives.
 */
package app.room.device.list

import android.view.View
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceFragment

class ShowRoomControlsClickListener(private val fragment: RoomListDeviceFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        fragment.binding.overlayView.visibility = View.VISIBLE
        fragment.binding.organizationListLayout.visibility = View.VISIBLE
    }
}
