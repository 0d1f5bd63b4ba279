/*
 * Lists add-device options in a RecyclerView, one row per entry in items. Each row has its own
 * inflated binding. The row's texts come from the item's resource ids, resolved through the given
 * context, and its icon comes from the item's image resource. A click on the row hands the item to
 * the listener given to the adapter, and every view holder shares that listener.
 */
package app.adddevice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding3.ConnectItemBinding

import com.jalrolix.vht.main.model.device.AddDeviceItem

class AddDeviceAdapter constructor(
    private val context: Context,
    private val listener: (AddDeviceItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting a new list does not notify the adapter, so the caller must trigger a refresh.
     */
    var items: List<AddDeviceItem> = ArrayList()

    override fun getItemCount(): Int = items?.let { it.size } ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ConnectItemBinding.inflate(inflater, parent, false)

        return AddDeviceViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as AddDeviceViewHolder
        val item = items[position]
        with(holder.binding) {
            // nameId fills the subtitle and descriptionId fills the title.
            tvSubtitle.text = context.getString(item.nameId)
            ivIcon.setImageResource(item.imgResource)
            val description = context.getString(item.descriptionId)
            tvTitle.text = description
            // A new listener is set on every bind, so a recycled row always reports the item it
            // currently shows.
            root.setOnClickListener(AddDeviceClickListener(holder, item))
        }
    }

    inner class AddDeviceViewHolder constructor(
        val binding: ConnectItemBinding,
        val listener: (AddDeviceItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
    }
}
