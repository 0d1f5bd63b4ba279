/*
 * Shows infrared devices in a RecyclerView. Rows are inflated with data binding, and each bound
 * row gets a click listener that hands its device to the constructor's callback. The item list is
 * replaced whole from outside.
 */
package app.infrared.listdevice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.HomePageItemBindingImpl
import com.jalrolix.VTHome.R

class DeviceAdapter(
    context: Context,
    private val listener: ((InfraredDeviceData) -> Unit)
) : RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {

    /**
     * Replaced whole by the observer, which then calls notifyDataSetChanged; it stays empty until
     * then, so the list shows no rows.
     */
    var items: List<InfraredDeviceData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<HomePageItemBindingImpl>(
            layoutInflater,
            R.layout.item_infrared_device,
            parent,
            false
        )
        return DeviceViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = items[position]
        holder.binding.item = device
        // Recycled rows get a fresh listener here, so a tap always reports the device last bound
        // to that row.
        holder.binding.root.setOnClickListener(DeviceClickListener(holder, device))
    }

    override fun getItemCount() = items.size

    class DeviceViewHolder(
        val binding: HomePageItemBindingImpl,
        val listener: ((InfraredDeviceData) -> Unit)
    ) : RecyclerView.ViewHolder(binding.root)
}
