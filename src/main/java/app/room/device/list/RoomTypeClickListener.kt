/*
 * Reports a tap on a room-type row to the adapter's onItemClick. The name and types are read from
 * adapter.currentList at tap time, using the position captured when the row was bound.
 */
package app.room.device.list

import android.view.View

class RoomTypeClickListener(
    private val adapter: RoomTypeAdapter,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onItemClick(
            adapter.currentList[position].name,
            adapter.currentList[position].types,
            position
        )
    }
}
