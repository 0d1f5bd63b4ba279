/*
 * Lists devices by name using a ListAdapter that diffs submitted lists. Every bind attaches an
 * EndpointClickListener that captures this adapter and the row position. A Bundle payload triggers
 * a lighter rebind that only replaces the listener.
 */
package app.detail.linkbutton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.RelativeTextBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class DeviceListAdapter(
    val onItemClick: (DeviceDataResponse) -> Unit,
) : ListAdapter<DeviceDataResponse, DeviceListAdapter.DeviceViewHolder>(object :
        DiffUtil.ItemCallback<DeviceDataResponse>() {
    /**
     * This always returns false, so DiffUtil never pairs an old item with a new one and reports
     * every row as removed and inserted; the contents and payload checks below are therefore not
     * reached.
     */
    override fun areItemsTheSame(oldItem: DeviceDataResponse, newItem: DeviceDataResponse): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: DeviceDataResponse, newItem: DeviceDataResponse): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: DeviceDataResponse, newItem: DeviceDataResponse
    ): Any {
        // An empty Bundle is the marker that the payload overload of onBindViewHolder looks for.
        return Bundle()
    }

}) {
    override fun onBindViewHolder(
        holder: DeviceViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payload update: only the click listener is rebound
        if (payloads.firstOrNull() is Bundle) {
            // The listener captures the position, so it is replaced whenever the row is rebound.
            holder.binding.root.setOnClickListener(EndpointClickListener(this, position))
        } else {
            onBindViewHolder(holder, position)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DeviceViewHolder(
        RelativeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.binding.root.setOnClickListener(EndpointClickListener(this, position))
         // getItem reads from the list most recently applied by submitList.
         with(getItem(position)) {
            holder.binding.messageText.text = name
        }
    }

    class DeviceViewHolder(val binding: RelativeTextBinding) : RecyclerView.ViewHolder(binding.root)
}
