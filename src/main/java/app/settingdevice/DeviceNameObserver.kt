/*
 * Shows each new device name in the fragment's name field and keeps fragment.deviceName matching
 * it.
 */
package app.settingdevice

import androidx.lifecycle.Observer
import app.ui.binding3.AbstractDeviceSettingsBinding
import com.jalrolix.vht.main.ui.settingDevice.SettingDeviceFragment

class DeviceNameObserver(
    private val fragment: SettingDeviceFragment
) : Observer<String?> {

    override fun onChanged(newName: String?) {
        // Null or empty names are ignored, so the field keeps the last non-empty name.
        if (!newName.isNullOrEmpty()) {
            with(fragment.binding) {
                this@with as AbstractDeviceSettingsBinding
                deviceNameText.setText(newName)
                // The assignment only happens when the name has actually changed.
                if (fragment.deviceName != newName) fragment.deviceName = newName
            }
        }
    }
}
