/*
 * Shows a grid that mixes String section headers with DeviceDataResponse items, each with its own
 * view holder. A full bind sets the header text or the device icon and name, then bindItem applies
 * online state, status text and the click listener. Every change is reported with an empty Bundle
 * payload. That payload rebinds only through bindItem, leaving icon and name as last bound.
 */
package app.home.groupdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.device.control.invisible2
import app.device.control.visibleInvisible
import app.ui.binding3.AbstractSingleTextBinding
import app.ui.binding3.TwoImageTwoTextBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class GroupDeviceGridAdapter(
    val onSelectDevice: (DeviceDataResponse) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        /**
         * Headers compare by text and devices by equals, and mixed types always differ.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is String && newItem is String) {
                oldItem == newItem
            } else if (oldItem is DeviceDataResponse && newItem is DeviceDataResponse) {
                oldItem == newItem
            } else {
                false
            }
        }

        override fun getChangePayload(oldItem: Any, newItem: Any): Any = Bundle()
    }
) {
    // String items are section headers (type 0), everything else is a device (type 1).
    override fun getItemViewType(position: Int): Int {
        return if (currentList[position] is String) 0 else 1
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = currentList[position]
        // Each branch also checks the holder type, so an item paired with the other kind of holder
        // is left untouched.
        if (item is String && holder is HeaderViewHolder) {
            holder.binding.titleText.text = item
        }
        if (item is DeviceDataResponse && holder is DeviceViewHolder) {
            holder.binding.mFirstIcon.setImageResource(item.icon)
            holder.binding.mSecondText.text = item.name
        }
        bindItem(holder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // The Bundle from getChangePayload refreshes only status and click handling, and anything
        // else rebinds fully.
        if (payloads.firstOrNull() is Bundle) {
            bindItem(holder, position)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType 0 from getItemViewType inflates the header layout, and every other value
        // inflates the device layout.
        if (viewType == 0) {
            val binding = DataBindingUtil.inflate<AbstractSingleTextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_group_device_home_grid_header,
                parent,
                false
            )
            return HeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<TwoImageTwoTextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_group_device_home_grid,
                parent,
                false
            )
            return DeviceViewHolder(binding)
        }
    }

    // Acts only on a device in a DeviceViewHolder, because headers need nothing here.
    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val group = currentList[position]
        if (group is DeviceDataResponse && holder is DeviceViewHolder) {
            val context = holder.binding.root.context
            val groupBinding = holder.binding
            groupBinding.mFirstIcon.setActivated(group.isOnline())
            // Offline devices get the marker and a fixed non-blank literal, so their description
            // always shows. Online devices use statusLabel, and a null or blank label, such as an
            // empty string, hides the description.
            val statusText = if (!group.isOnline()) {
                groupBinding.ivOffline.visibleInvisible()
                "Ngoại tuyến"
            } else {
                val label = group.statusLabel(context)
                groupBinding.ivOffline.invisible2()
                label
            }
            if (statusText.isNullOrBlank()) {
                groupBinding.tvDescription.invisible2()
            } else {
                groupBinding.tvDescription.visibleInvisible()
                groupBinding.tvDescription.text = statusText
            }
            // A fresh listener holding this adapter and the device is set on every bind, so it
            // refers to this position's item in the current list.
            groupBinding.root.setOnClickListener(ItemClickListener(this, group))
        }
    }

    class HeaderViewHolder(
        val binding: AbstractSingleTextBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class DeviceViewHolder(
        val binding: TwoImageTwoTextBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
