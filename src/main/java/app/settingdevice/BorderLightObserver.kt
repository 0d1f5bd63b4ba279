/*
 * Applies border-light updates from MQTT to the settings screen. It writes the new value into the
 * device's cached attributes and stores the updated device back in the fragment's arguments. It
 * then shows a matching label on the "LED" row. Blank values are ignored.
 */
package app.settingdevice

import androidx.lifecycle.Observer
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment

class BorderLightObserver(private val fragment: SettingDeviceFragment) : Observer<MqttDeviceResponse> {

        override fun onChanged(t: MqttDeviceResponse) {
            if (t.borderLight.isNotBlank()) {
                fragment.deviceItem.attributes?.let { attributes ->
                    for (att in attributes) {
                        if (att.attributeKey == "border_light") {
                            // Both the string form and the raw value are set, so either one reads
                            // the new state. Every attribute with this key is updated, and a
                            // device with no attribute list is skipped.
                            att.valueAsString = t.borderLight
                            att.value = t.borderLight
                        }
                    }
                }
                // Putting the device back keeps the fragment's arguments in step with the changed
                // attributes. If the fragment has no arguments, nothing is stored.
                fragment.arguments?.putSerializable("DEVICE_ITEM", fragment.deviceItem)
                // Example: "1" shows the on label and "0" shows the off label. Any other non-blank
                // value, such as "2", shows the revert label.
                val borderLight =
                    when (t.borderLight) {
                        "0" -> {
                            fragment.requireContext().getString(
                                R.string.border_light_off
                            )
                        }
                        "1" -> {
                            fragment.requireContext().getString(
                                R.string.border_light_on
                            )
                        }
                        else -> {
                            fragment.requireContext().getString(
                                R.string.border_light_revert
                            )
                        }
                    }
                fragment.adapter.updateItemContent(
                    "LED",
                    borderLight
                )
            }
        }
    }
