/*
 * Forwards a tap on a device row to the holder's listener, passing the device bound to that row.
 */
package app.infrared.listdevice

import android.view.View
import app.infrared.listdevice.DeviceAdapter.DeviceViewHolder

class DeviceClickListener(
    private val holder: DeviceViewHolder,
    private val device: InfraredDeviceData
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.listener.invoke(device)
    }
}
