/*
 * Pushes each non-null MQTT device response into the fragment's device as its deviceInfo; null
 * values are ignored and leave the device untouched.
 */
package app.detail.device

import androidx.lifecycle.Observer
import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment

class MqttDeviceInfoObserver(private val fragment: DetailDeviceFragment) : Observer<MqttDeviceResponse?> {
    override fun onChanged(value: MqttDeviceResponse?) {
        value ?: return
        fragment.device.deviceInfo = value
    }
}
