/*
 * Opens the device detail screen for the gateway fragment's device item in the same way as the
 * item click listener. It ignores throttled clicks and passes the item as a Serializable under
 * "DEVICE_ITEM", so card taps and item taps lead to the same screen.
 */
package app.detail.device

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.main.ui.detailHome.GateWayDeviceFragment

class GateWayDeviceCardClickListener(private val gatewayFragment: GateWayDeviceFragment) : View.OnClickListener {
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
