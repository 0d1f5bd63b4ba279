/*
 * Forwards a click on a device row to the adapter's selection handler with its bound device.
 */
package app.home.groupdevice

import android.view.View
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class SubItemClickListener(
    private val target: GroupDeviceAdapter,
    private val item: DeviceDataResponse
) : View.OnClickListener {
    override fun onClick(v: View) = target.onSelectDevice(item)
}
