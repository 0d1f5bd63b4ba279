/*
 * Applies each non-null device update to the fragment's device item. For device type "14" only, it
 * also sets the curtain progress from the update. Null updates are ignored.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment

class DetailSmartCurtainsDeviceDataObserver(private val fragment: DetailSmartCurtainsFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        (it as MqttDeviceResponse?)?.let {
            fragment.deviceItem.apply {
                deviceInfo = it
                if (this.deviceType == "14") {
                    fragment.setCurtainProgress(it.statusCurtain)
                }
            }
        }
    }
}
