/*
 * Pushes each new device list into the fragment's adapter, then has the adapter redraw every row,
 * so a list that shrank (a remote deleted) loses its rows.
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
        adapter.notifyDataSetChanged()
    }
}
