/*
 * Touch listener for a row's drag handle: pressing starts dragging that row, and releasing rebinds
 * the whole list.
 */
package app.room.sort

import android.view.MotionEvent
import android.view.View

class DragTouchListener(
    private val adapter: SortRoomAdapter,
    private val holder: SortRoomAdapter.ItemHolder
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                adapter.startDrag(holder)
                true
            }
            MotionEvent.ACTION_UP -> {
                adapter.notifyDataSetChanged()
                true
            }
            else -> {
                // Other actions, such as moves, are not consumed here, so other handlers still
                // receive them.
                false
            }
        }
    }
}
