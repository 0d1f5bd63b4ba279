/*
 * Sends each switch toggle to the view model as a custom command, addressed by the device item's
 * node and gateway IDs.
 */
package app.settingdevice

import android.widget.CompoundButton
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment

internal class DeviceSwitchListener(
    private val fragment: SettingDeviceFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // The button argument is unused. The IDs are read from the fragment on every toggle, so a
        // changed deviceItem is used from then on.
        fragment.settingViewModel.sendCustomCommand(
            isChecked,
            fragment.deviceItem.nodeId(),
            fragment.deviceItem.gatewayId()
        )
    }
}
