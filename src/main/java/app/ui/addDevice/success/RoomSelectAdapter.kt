/*
 * Shows a list of rooms as selectable text items. Only the row at selectedPosition is drawn with
 * the pressed background and white text, and every other row uses the normal background and grey
 * text. Each view holder wires its root view to a RoomItemClickListener, built from the adapter,
 * the holder and the click listener held when the holder was created.
 */
package app.ui.addDevice.success

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.OnItemClickListener
import app.ui.binding3.RoomNameItemBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.OrganizationResponse

class RoomSelectAdapter(
    val context: Context, val roomList: MutableList<OrganizationResponse>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    var itemClickListener: OnItemClickListener? = null
    /**
     * -1 matches no row, so nothing is highlighted until a valid index is set. A new value only
     * restyles rows when they are bound again.
     */
    var selectedPosition: Int = -1
    var previousPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RoomNameItemBinding.inflate(inflater, parent, false)
        // The listener is captured here, so setOnItemClickListener must be called before holders
        // are created. Holders made earlier keep the old or null listener.
        return RoomViewHolder(context, binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RoomViewHolder
        if (position == selectedPosition) {
            holder.binding.textView.background = holder.context.getDrawable(R.drawable.item_room_select_bg_pressed)
            holder.binding.textView.setTextColor(holder.context.resources.getColor(R.color.color_white))
        } else {
            holder.binding.textView.background = holder.context.getDrawable(R.drawable.item_room_select_bg_normal)
            holder.binding.textView.setTextColor(holder.context.resources.getColor(R.color.color_charcoal_grey))
        }
        // The !! holds because getItemCount reports 0 for a null list, so no row is bound then.
        holder.setData(roomList!![position])
    }

    override fun getItemCount(): Int {
        if (roomList == null) {
            return 0
        }
        return roomList.size
    }

    fun updateRooms(data: List<OrganizationResponse>) {
        // The list passed to the constructor is cleared and refilled in place, so its owner sees
        // the new contents. With a null list nothing changes.
        if (roomList == null) return
        roomList.clear()
        roomList.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    inner class RoomViewHolder(val context: Context, val binding: RoomNameItemBinding, itemClickListener: OnItemClickListener?) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(
                RoomItemClickListener(
                    this@RoomSelectAdapter,
                    this,
                    itemClickListener
                )
            )
        }

        fun setData(item: OrganizationResponse) {
            binding.textView.text = item.name
        }
    }
}
