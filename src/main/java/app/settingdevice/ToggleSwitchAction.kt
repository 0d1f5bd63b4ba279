/*
 * Handles switch toggles on setting rows. The curtain setting sends a custom command addressed by
 * the device's node and gateway ids. The notification setting writes a boolean device attribute to
 * the server. Toggles on other row types are ignored.
 */
package app.settingdevice

import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.EntityRequest
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment
import kotlinx.coroutines.launch

class ToggleSwitchAction(private val fragment: SettingDeviceFragment) : Function2<ItemSettingDevice, Boolean, Unit> {

    override fun invoke(data: ItemSettingDevice, isChecked: Boolean) {
        if (data.type == "SETTING_CURTAINS") {
            fragment.settingViewModel
                .sendCustomCommand(
                    isChecked,
                    fragment.deviceItem.nodeId(),
                    fragment.deviceItem.gatewayId()
                )
        } else if (data.type == "ON_OFF_NOTIFY") {
            val model = fragment.settingViewModel
            val deviceId = fragment.deviceItem.id
            // Example: switching on sends one attribute, receive_notify = "true" with value type
            // BOOL, for an entity of type DEVICE.
            val list = ArrayList<AttributeRequest>()
            list.add(
                AttributeRequest(
                    attributeKey = "receive_notify",
                    value = if (isChecked) "true" else "false",
                    valueType = "BOOL"
                )
            )
            val request = EntityRequest(deviceId, "DEVICE", list)
            // Runs in the view model's scope, so the update keeps going if the fragment's view
            // goes away and stops only when the view model is cleared.
            model.viewModelScope.launch {
                model.updateEntity(request)
            }
        }
    }
}
