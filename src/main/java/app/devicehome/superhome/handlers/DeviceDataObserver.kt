/*
 * Runs only when a non-null MQTT client arrives and the device list already holds a value, then
 * passes both to collectDeviceIds. A list that arrives later does not trigger it, because only
 * client changes reach this observer.
 */
package app.devicehome.superhome.handlers

import androidx.lifecycle.Observer
import app.device.config.MqttClient
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment

class DeviceDataObserver(private val fragment: SuperHomeFragment) :
    Observer<MqttClient?> {
    override fun onChanged(mqttClient: MqttClient?) {
        mqttClient?.let {
            val deviceData = fragment.appDataModel.devices.value
            deviceData?.let {
                fragment.collectDeviceIds(mqttClient, it)
            }
        }
    }
}
