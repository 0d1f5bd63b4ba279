/*
 * Sends a grid cell click to the grid adapter with the cell's bound item.
 */
package app.home.groupdevice

import android.view.View
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class ItemClickListener(
    private val target: GroupDeviceGridAdapter,
    private val item: DeviceDataResponse
) : View.OnClickListener {
    override fun onClick(v: View) = target.onSelectDevice(item)
}
