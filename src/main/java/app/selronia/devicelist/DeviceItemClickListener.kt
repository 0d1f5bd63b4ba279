/*
 * Forwards a tap on a device row to the adapter's onItemClick with that row's device.
 */
package app.selronia.devicelist

import android.view.View
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class DeviceItemClickListener(private val adapter: DeviceListAdapter, private val item: DeviceDataResponse) : View.OnClickListener
{
    override fun onClick(it: View?)
    {
        adapter.onItemClick(item)
    }
}
