/*
 * Pushes each new device list into the fragment's adapter, then asks the adapter to refresh the
 * rows from 0 up to the new list's size.
 */
package app.infrared.listcontrol

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.infrared.list_control.ListControlInfraredFragment

class DeviceListObserver(
    private val fragment: ListControlInfraredFragment,
) : Observer<List<DeviceDataResponse>> {

    override fun onChanged(value: List<DeviceDataResponse>) {

        val adapter: DeviceListAdapter = fragment.adapter
        adapter.setData(value)
        adapter.notifyItemRangeChanged(0, value.size)
    }
}
