/*
 * When the connection flag becomes true, registers on the event bus, gives the returned sender id
 * to the detail view model and then requests device status. False does nothing.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment

class DetailDeviceConnectObserver(private val fragment: DetailDeviceFragment) : Observer<Any> {
    override fun onChanged(it: Any) {
        val result = it as Boolean
        if (result) {
            fragment.senderId = fragment.deviceViewModel.registerEventBus()
            fragment.detailDeviceViewModel.deviceSender = fragment.senderId
            fragment.detailDeviceViewModel.requestDeviceStatus()
        }
    }
}
