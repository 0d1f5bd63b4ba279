/*
 * Switches every endpoint on or off in turn from a coroutine. A device command is sent only when a
 * control is available, but the matching power attribute update is sent for every endpoint.
 */
package app.detail.device

import app.ui.device.DeviceCommandSender
import com.jalrolix.vht.main.model.mqtt.MQTTUpdateAttribute
import com.jalrolix.vht.main.ui.detailHome.DetailSwitchFragment
import kotlinx.coroutines.delay

class DetailSwitchPowerCoroutine(private val fragment: DetailSwitchFragment,
                                 private val powerOn: Boolean) {
    suspend fun execute() {
        // Endpoints are numbered from 1; a count of 0 gives an empty range and nothing is sent.
        for (endpoint in 1..fragment.device.endpointCount()) {
            DetailSwitchFragment.getDeviceControl(fragment)?.let {
                DeviceCommandSender.sendOnOff(it, fragment.device, endpoint, powerOn)
            }
            val attributes = LinkedHashMap<String, String>()
            attributes["power_$endpoint"] = if (powerOn) "on" else "off"
            fragment.appDataViewModel.onUpdateAttribute(
                    MQTTUpdateAttribute(fragment.device.id, attributes))
            // Each endpoint waits 300 ms, so three endpoints take about 0.9 s; execute must be
            // called from a coroutine.
            delay(300L)
        }
    }
}
