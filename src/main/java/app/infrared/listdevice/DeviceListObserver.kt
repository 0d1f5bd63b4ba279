/*
 * Feeds each observed device list into the fragment's adapter and redraws every row, since no
 * per-item difference is computed.
 */
package app.infrared.listdevice

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.infrared.list_device.ListInfraredDeviceFragment

class DeviceListObserver(
    private val fragment: ListInfraredDeviceFragment
) : Observer<List<InfraredDeviceData>> {

    override fun onChanged(list: List<InfraredDeviceData>) {
        fragment.adapter.apply {
            items = list
            notifyDataSetChanged()
        }
    }
}
