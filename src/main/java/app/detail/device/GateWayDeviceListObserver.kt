/*
 * Shows the gateway's child devices. A null or empty list shows the no-device group. Any other
 * list shows the has-device group, gives the whole list to the adapter and sets the count label to
 * the list's size.
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.device.control.hide
import app.device.control.show
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment

class GateWayDeviceListObserver(private val gatewayFragment: GateWayDeviceFragment) : Observer<List<DeviceDataResponse>?> {
    override fun onChanged(list: List<DeviceDataResponse>?) = with(gatewayFragment) {
        if (list.isNullOrEmpty()) {
            binding.hasDeviceGroup.hide()
            binding.noDeviceGroup.show()
        } else {
            binding.hasDeviceGroup.show()
            binding.noDeviceGroup.hide()
            // The adapter reads items on bind, so the full redraw below is needed after replacing
            // the list.
            adapter.items = list
            adapter.notifyDataSetChanged()
            binding.quantityText.text = list.size.toString()
        }
    }
}
