/*
 * Toggles a room row's selection on tap, redraws only the affected rows, then reports the new
 * position to the listener.
 */
package app.ui.addDevice.success

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.OnItemClickListener

class RoomItemClickListener
constructor(private val adapter: RoomSelectAdapter,
            private val holder: RoomSelectAdapter.RoomViewHolder,
            private val listener: OnItemClickListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Tapping the already selected row clears the selection to NO_POSITION.
        this.adapter.selectedPosition = if (adapter.selectedPosition == holder.adapterPosition)
            RecyclerView.NO_POSITION else holder.adapterPosition
        // Update previous and current selected item
        if (adapter.previousPosition != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(adapter.previousPosition)
        }
        adapter.previousPosition = adapter.selectedPosition
        adapter.notifyItemChanged(adapter.selectedPosition)

        listener?.onItemClick(adapter.selectedPosition)
    }
}
