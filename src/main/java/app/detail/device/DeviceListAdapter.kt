/*
 * Lists devices as icon-and-label rows and reports taps through a callback that receives the row
 * position and the device. items is read on every bind and for the count. Callers that assign a
 * new list must call a notify method afterwards, as the gateway list observer does.
 */
package app.detail.device

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tuya.sdk.log.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import app.ui.binding3.IconTextLayoutBinding
import app.device.control.setColorResId

class DeviceListAdapter(
    context: Context,
    private val listener: (Int, DeviceDataResponse) -> Unit
) : RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>() {

    inner class DeviceViewHolder(
        val binding: IconTextLayoutBinding,
        val listener: (Int, DeviceDataResponse) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * items starts empty, so getItemCount returns 0 until a list is assigned.
     */
    var items: List<DeviceDataResponse> = mutableListOf()

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvLabel.text = item.name
        holder.binding.ivIcon.setImageResource(item.icon)
        /**
         * Online devices get an activated icon tinted white. Offline devices get a non-activated
         * icon tinted with color_323336.
         */
        holder.binding.ivIcon.isActivated = item.isOnline()
        holder.binding.ivIcon.setColorResId(if (item.isOnline()) R.color.white else com.jalrolix.VTHome.R.color.color_323336)
        /**
         * The listener captures this bind's position and item. It is replaced each time the
         * recycled row is bound again.
         */
        holder.binding.root.setOnClickListener {
            holder.listener(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = IconTextLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceViewHolder(view, listener)
    }

    override fun getItemCount() = items.size
}
