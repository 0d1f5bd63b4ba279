/*
 * Shows each device as one list row whose text is the device name, and hands the tapped device to
 * the click callback given at construction. Callers replace the whole list through setDevices,
 * which then redraws every row.
 */
package app.room.device.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.RelativeTextBinding
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import java.util.ArrayList

class RoomDeviceAdapter constructor(
    private val context: Context,
    private val onClickListener: (DeviceDataResponse) -> Unit
) : RecyclerView.Adapter<RoomDeviceAdapter.RoomDeviceViewHolder>() {

    /**
     * Lazy, so the inflater is only made from the context when the first row is created.
     */
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * The adapter's own list: setDevices copies the elements in, so later changes to the caller's
     * list do not reach the rows.
     */
    private var devices: ArrayList<DeviceDataResponse> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomDeviceViewHolder {
        val binding: RelativeTextBinding = RelativeTextBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return RoomDeviceViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(
        holder: RoomDeviceViewHolder,
        position: Int
    ) {
        val item: DeviceDataResponse = devices?.get(position)!!

        holder.apply {
            // Set on every bind because holders are recycled; setting it here ties each tap to the
            // item now at this position rather than to whatever the holder showed first.
            binding.contentLayout.setOnClickListener {
                onClickListener(item)
            }
            binding.messageText.text = item.name
        }
    }

    override fun getItemCount(): Int {
        return devices?.size ?: 0
    }

    fun setDevices(data: List<DeviceDataResponse>) {
        devices.clear()
        devices.addAll(data.toTypedArray())
        // Every row is redrawn, because old and new items are never compared to find what changed.
        notifyDataSetChanged()
    }

    class RoomDeviceViewHolder constructor(
        val binding: RelativeTextBinding,
        val onClickListener: (DeviceDataResponse) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)
}
