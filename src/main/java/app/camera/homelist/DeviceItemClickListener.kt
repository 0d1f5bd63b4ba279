/*
 * Forwards a click on a grid item to the owning view holder's listener, passing the holder's
 * position and the bound device.
 */
package app.camera.homelist

import android.view.View
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class DeviceItemClickListener(
    private val owner: GridItemViewHolder,
    private val deviceDataResponse: DeviceDataResponse
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.listener.invoke(owner.position, deviceDataResponse)
    }
}
