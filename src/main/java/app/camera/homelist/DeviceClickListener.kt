/*
 * Forwards a click to the holder's listener with the holder's adapterPosition and the bound
 * device.
 */
package app.camera.homelist

import android.view.View
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class DeviceClickListener(
    val adapter: DeviceViewHolder,
    val device: DeviceDataResponse,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener.invoke(adapter.adapterPosition, device)
    }

}
