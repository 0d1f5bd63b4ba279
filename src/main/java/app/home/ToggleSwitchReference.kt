/*
 * Handles one channel of a multi-channel switch by sending its on/off command and then recording
 * the new state locally.
 */
package app.home

import app.ui.device.DeviceCommandSender
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.mqtt.MQTTUpdateAttribute
import com.jalrolix.vht.main.ui.homePage.HomePageFragment

internal class ToggleSwitchReference(
    private val receiver: HomePageFragment
) : Function3<DeviceDataResponse, Int, Boolean, Unit> {
    override fun invoke(device: DeviceDataResponse, index: Int, isOn: Boolean) {
        val string = if (isOn) "on" else "off"
        val concatStringInt = "power_$index"
        // The command is skipped while shareState is null, but the local update below still runs.
        // For index 2 and isOn true, it records power_2 = on.
        receiver.shareState?.let { state ->
            DeviceCommandSender.sendOnOff(state, device, index, isOn)
        }
        receiver.appDataViewModel.onUpdateAttribute(
            MQTTUpdateAttribute(
                device.id,
                linkedMapOf(concatStringInt to string)
            )
        )
    }
}
