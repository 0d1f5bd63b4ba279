/*
 * Lets ItemTouchHelper reorder the fragment's SortAdapter rows by dragging up or down, with
 * swiping turned off. onMove shifts the dragged entry through the adapter's items list and reports
 * the move. onMoved rebinds all rows.
 */
package app.ui.home.sort

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vht.main.ui.homePage.sortGroup.SortGroupDeviceFragment
import java.util.Collections

class SortItemTouchCallback(
    private val fragment: SortGroupDeviceFragment
) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {

        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        val adapter = fragment.adapter

        // Shift the dragged item step by step to its new position.
        if (fromPosition < toPosition) {
            // For example, moving from 1 to 4 swaps (1,2), (2,3) and (3,4), so the item lands at 4
            // and the rows at 2 to 4 each move up one; the else branch does the same in the
            // downward direction.
            for (i in fromPosition until toPosition) {
                Collections.swap(adapter.items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapter.items, i, i - 1)
            }
        }
        // Reported only after the list has changed, so the move animation matches the new order.
        adapter.notifyItemMoved(fromPosition, toPosition)

        return false
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        val adapter = fragment.adapter
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

    }

}
