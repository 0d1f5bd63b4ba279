/*
 * Switches a device's endpoints on or off and pushes each new power state into the view model as
 * an attribute update.
 */
package app.home

import app.hilt.tutorial.CoroutineUtils
import app.ui.device.DeviceCommandSender
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.mqtt.MQTTUpdateAttribute
import com.jalrolix.vht.main.ui.homePage.HomePageFragment
import app.common.util.concatStringInt

// Switches every endpoint of the device in turn, pausing between commands
internal suspend fun sendPowerState(
    device: DeviceDataResponse,
    fragment: HomePageFragment,
    isOn: Boolean
) {
    val endCount = device.endpointCount()
    var index = 1

    // Indexes run from 1 to endCount inclusive, so endCount 2 sends index 1 then index 2, and zero
    // sends nothing.
    while (index <= endCount) {
        // When shareState is null no command is sent, but the local update below still runs.
        fragment.shareState?.let {
            DeviceCommandSender.sendOnOff(it, device, index, isOn)
        }

        val payload = linkedMapOf(
            concatStringInt("power_", index) to if (isOn) "on" else "off"
        )

        fragment.appDataViewModel.onUpdateAttribute(
            MQTTUpdateAttribute(device.id, payload)
        )

        index += 1
        CoroutineUtils.delay(300L)
    }
}
