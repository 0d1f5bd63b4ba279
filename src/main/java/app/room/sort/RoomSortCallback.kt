/*
 * ItemTouchHelper callback that lets rows be dragged vertically and keeps the adapter's items list
 * in the dragged order. onMove shifts the dragged item through a series of adjacent swaps and
 * reports the move to the adapter. onMoved then rebinds every row.
 */
package app.room.sort

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vht.main.ui.listRoom.sort.SortRoomFragment
import java.util.Collections

class RoomSortCallback(
    private val fragment: SortRoomFragment
) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Drag flags allow up and down only. The swipe flags are 0, so no swipe ever starts and
        // onSwiped has nothing to handle.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val defaultPosition = SortRoomFragment.defaultPosition
        val adapter = fragment.organizationAdapter
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        val swapLang: Function2<Int, Int, Unit> = { x: Int, x2: Int -> Collections.swap(adapter.items, x, x2) }
        // Adjacent swaps carry the dragged item to toPosition while the items in between shift by
        // one. For example, moving from 1 to 3 swaps (1,2) and then (2,3), so [A,B,C,D] becomes
        // [A,C,D,B].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                swapLang(i, i + 1)
            }
        } else if (toPosition + 1 <= fromPosition) {
            for (i in fromPosition downTo toPosition + 1) {
                swapLang(i, i - 1)
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition)
        return false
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
        val defaultPosition = SortRoomFragment.defaultPosition
        fragment.organizationAdapter.notifyDataSetChanged()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
