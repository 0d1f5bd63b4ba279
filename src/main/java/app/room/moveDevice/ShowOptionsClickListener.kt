/*
 * Opens the room panel by showing bgFilter and rlListRoom; HidePanelTouchListener sets both back
 * to GONE on the next press.
 */
package app.room.moveDevice

import android.view.View
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment

class ShowOptionsClickListener(private val fragment: MoveDeviceFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.bgFilter.visibility = View.VISIBLE
        fragment.binding.rlListRoom.visibility = View.VISIBLE
    }
}
