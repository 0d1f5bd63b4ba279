/*
 * Passes the item bound to a row to the view holder's shared listener when that row is clicked.
 */
package app.adddevice

import android.view.View

import com.jalrolix.vht.main.model.device.AddDeviceItem

class AddDeviceClickListener constructor(
    private val holder: AddDeviceAdapter.AddDeviceViewHolder,
    private val item: AddDeviceItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener.invoke(item)
    }
}
