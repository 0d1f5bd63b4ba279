/*
 * When the connection flag becomes true, registers the detail view model on the event bus, gives it
 * the shared MQTT client as its sender and then requests device status. False does nothing.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment

class DetailDeviceConnectObserver(private val fragment: DetailDeviceFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val result = it as Boolean
        if (result) {
            fragment.detailDeviceViewModel.registerEventBus()
            fragment.detailDeviceViewModel.deviceSender = fragment.shareViewModel.mqttClient
            fragment.detailDeviceViewModel.requestDeviceStatus()
        }
    }
}
