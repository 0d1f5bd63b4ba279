/*
 * Closes every open panel when a press begins: rlListTypeDevice, rlListRoom and bgFilter are all
 * set to GONE, and other touch actions change nothing.
 */
package app.room.moveDevice

import android.view.MotionEvent
import android.view.View
import com.jalrolix.vht.main.ui.listRoom.moveDevice.MoveDeviceFragment

class HidePanelTouchListener(private val fragment: MoveDeviceFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        if (event != null) {
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    fragment.binding.rlListTypeDevice.visibility = View.GONE
                    fragment.binding.rlListRoom.visibility = View.GONE
                    fragment.binding.bgFilter.visibility = View.GONE
                }
            }
        }

        // The event still goes to the view's own onTouchEvent so normal handling continues; with a
        // null view it returns true, consuming the touch.
        return view?.onTouchEvent(event)?: true
    }
}
