/*
 * Drives drag-to-reorder from a row's handle: a press passes the holder to the adapter's startDrag
 * callback, and a release rebinds every row.
 */
package app.ui.home.sort

import android.view.MotionEvent
import android.view.View

class SortTouchListener(
    private val adapter: SortAdapter,
    private val holder: SortAdapter.SortViewHolder
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {

        when (event.action) {
            // Touching the handle starts dragging the row.
            MotionEvent.ACTION_DOWN -> {
                adapter.startDrag(holder)
            }

            MotionEvent.ACTION_UP -> {
                adapter.notifyItemRangeChanged(0, adapter.items.size)
            }

            else -> {
                // Other actions are left unconsumed; only DOWN and UP return true.
                return false
            }
        }

        return true
    }

}
