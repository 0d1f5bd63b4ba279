/*
 * Opens the device detail screen for the gateway fragment's current device item. Throttled clicks
 * are ignored; otherwise the item is stored as a Serializable under "DEVICE_ITEM" and handed to
 * the main navigation.
 */
package app.detail.device

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment

class GateWayDeviceItemClickListener(private val gatewayFragment: GateWayDeviceFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        with(gatewayFragment) {
            if (isThrottled()) return
            val bundle = Bundle().apply {
                putSerializable("DEVICE_ITEM", deviceItem)
            }
            mainNavigation.openDeviceDetail(bundle)
        }
    }
}
