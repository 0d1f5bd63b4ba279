/*
 * On click, opens the rename screen (ChangeNameDeviceFragment) and hands it the device item and the name currently
 * shown on screen, using the "DEVICE_ITEM" and "name" keys.
 */
package app.settingdevice

import android.os.Bundle
import android.view.View
import app.ui.binding3.AbstractDeviceSettingsBinding
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment

internal class DeviceDetailClickListener(
    private val fragment: SettingDeviceFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val bundle = Bundle()
        bundle.putSerializable(
            "DEVICE_ITEM",
            fragment.deviceItem
        )
        // The name comes from the text field, not from fragment.deviceName, so whatever the field
        // shows at click time is passed. It is stored as a serializable String.
        bundle.putSerializable(
            "name",
            (fragment.binding as AbstractDeviceSettingsBinding)
                .deviceNameText.text.toString()
        )
        fragment.appNavigation.navigateToChangeNameDeviceFromSettings(bundle)
    }
}
