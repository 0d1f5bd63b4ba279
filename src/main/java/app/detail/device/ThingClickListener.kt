/*
 * Forwards a device row click to the holder's listener, passing the position and device captured
 * at construction.
 */
package app.detail.device

import android.view.View
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class ThingClickListener(
    private val holder: DeviceListAdapter.DeviceViewHolder,
    private val position: Int,
    private val thingResponse: DeviceDataResponse
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener.invoke(position, thingResponse)
    }
}
