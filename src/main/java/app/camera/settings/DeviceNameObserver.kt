/*
 * Shows the observed device name in the title field and stores it on the fragment. Null or empty
 * values are skipped, so the previous title stays.
 */
package app.camera.settings

import androidx.lifecycle.Observer
import app.ui.binding.SettingsBinding
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class DeviceNameObserver(private val fragment: SettingCameraFragment) : Observer<String?> {
    override fun onChanged(it: String?) {
        if (it.isNullOrEmpty()) return
        (fragment.binding as SettingsBinding).deviceNameTitle.setText(it)
        if (fragment.deviceName != it) {
            fragment.deviceName = it
        }
    }
}
