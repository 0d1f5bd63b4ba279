/*
 * Backs a RecyclerView of devices: setData replaces the list, getItemCount reports its size, and
 * onBindViewHolder fills each row with the device, a vendor label and an icon chosen by IR type.
 * The constructor's listener goes to every view holder. Each bound row gets a DeviceClickListener
 * that calls the listener with that row's device.
 */
package app.infrared.listcontrol

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.DeviceDataItemBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import java.util.Locale
import app.common.util.inflaterFromGroup

class DeviceListAdapter(
    context: Context,
    private val listener: (DeviceDataResponse) -> Unit,
) : RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>() {

    /**
     * Starts empty, so no rows appear until setData is called. Because setData only swaps the
     * reference, callers must notify the adapter themselves.
     */
    private var devices: List<DeviceDataResponse> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DeviceViewHolder {
        val inflater: LayoutInflater = inflaterFromGroup(parent, "parent")
        return DeviceViewHolder(
            DeviceDataItemBinding.inflate(inflater, parent, false), listener
        )
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    class DeviceViewHolder(
        val binding: DeviceDataItemBinding,
        val listener: (DeviceDataResponse) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: DeviceViewHolder, position: Int
    ) {
        val device: DeviceDataResponse = devices[position]

        with(device.vendor) {
            // An empty vendor leaves tvStatus showing whatever it had before.
            if (isNotEmpty()) {
                // Capitalises only the first character using the default locale, so "vendor"
                // becomes "Vendor".
                val uppercase: String = substring(0, 1).uppercase(Locale.getDefault())
                val substring: String = substring(1)
                holder.binding.tvStatus.text = "$uppercase$substring"
            }
        }
        holder.binding.data = device

        /**
         * Types other than these five leave the icon view showing its previous image.
         */
        when (device.iRType) {
            "tv" -> holder.binding.ivIcon.setImageResource(R.drawable.ic_tivi)
            "aircon" -> holder.binding.ivIcon.setImageResource(R.drawable.ic_air)
            "stb" -> holder.binding.ivIcon.setImageResource(R.drawable.ic_stb)
            "fan" -> holder.binding.ivIcon.setImageResource(R.drawable.ic_fan)
            "custom" -> holder.binding.ivIcon.setImageResource(R.drawable.ic_custom)
            else -> null
        }

        holder.binding.root.setOnClickListener(
            DeviceClickListener(
                holder, device
            )
        )
    }


    fun setData(mData: List<DeviceDataResponse>) {
        devices = mData
    }
}
