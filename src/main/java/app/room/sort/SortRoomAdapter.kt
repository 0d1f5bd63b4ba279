/*
 * RecyclerView adapter for the room-sort list, where each row shows an organization name and an
 * icon that works as a drag handle. The items list is public and is filled and reordered from
 * outside, by the sub-organization observer and the move callback. startDrag is the hook the
 * handle calls to begin a drag.
 */
package app.room.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.AbstractIconLabelBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse

class SortRoomAdapter(
    val startDrag: (RecyclerView.ViewHolder) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers change this list in place and must notify the adapter themselves. Bind positions
     * index into it directly.
     */
    val items = ArrayList<OrganizationResponse>()

    class ItemHolder(
        val binding: AbstractIconLabelBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemHolder(
            DataBindingUtil.inflate<AbstractIconLabelBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_sort_room,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemHolder
        val binding = itemHolder.binding
        binding.labelText.setText(this.items[position].name)
        // A new listener is set on every bind, replacing the one from the holder's previous row,
        // so the handle always drags this holder.
        binding.iconImage.setOnTouchListener(DragTouchListener(this, itemHolder))
    }

    override fun getItemCount(): Int {
        return this.items.size
    }
}
