/*
 * When the observed flag becomes true, refreshes shareData from the shared view model, passes it
 * to the device view model as deviceSender, then requests device status. A false or null value
 * does nothing.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment

class CurtainMqttConnectObserver(private val fragment: DetailSmartCurtainsFragment) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            fragment.shareData = fragment.shareViewModel.mqttClient
            fragment.deviceViewModel.deviceSender = fragment.shareData
            fragment.deviceViewModel.requestDeviceStatus()
        }
    }
}
