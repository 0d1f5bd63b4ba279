/*
 * Forwards a row click to the holder's listener, passing the device captured when this listener
 * was built.
 */
package app.infrared.listcontrol

import android.view.View
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class DeviceClickListener(
    private val holder: DeviceListAdapter.DeviceViewHolder,
    private val deviceData: DeviceDataResponse,
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.listener(deviceData)
    }
}
