/*
 * On ACTION_DOWN, hides layoutB, layoutC and the overlay that the show listeners make visible,
 * then lets the view handle the touch as usual.
 */
package app.room.device.list

import android.view.MotionEvent
import android.view.View
import com.jalrolix.vht.main.ui.listRoom.listDevice.RoomListDeviceFragment

class RoomDeviceTouchListener(private val fragment: RoomListDeviceFragment) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            fragment.binding.typeListLayout.visibility = View.GONE
            fragment.binding.organizationListLayout.visibility = View.GONE
            fragment.binding.overlayView.visibility = View.GONE
        }

        // A null view makes the touch count as consumed; a null event never matches ACTION_DOWN,
        // so nothing is hidden.
        return view?.onTouchEvent(event) ?: true
    }
}
