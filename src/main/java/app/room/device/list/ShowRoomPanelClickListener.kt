/*
 * Shows the overlay together with layoutC, the counterpart of ShowRoomControlsClickListener;
 * RoomDeviceTouchListener hides them again on ACTION_DOWN.
 */
package app.room.device.list

import android.view.View
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceFragment

class ShowRoomPanelClickListener(private val fragment: RoomListDeviceFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        fragment.binding.overlayView.visibility = View.VISIBLE
        fragment.binding.typeListLayout.visibility = View.VISIBLE
    }
}
