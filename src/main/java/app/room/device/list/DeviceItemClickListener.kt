/*
 * Forwards a tap to the view holder's onDeviceClick with the device item captured when the
 * listener was built.
 */
package app.room.device.list

import android.view.View
import com.jalrolix.vht.main.model.home.DeviceDataResponse

class DeviceItemClickListener(
    private val owner: RoomDeviceAdapter.RoomDeviceViewHolder,
    private val item: DeviceDataResponse,
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.onClickListener(item)
    }
}
