/*
 * On click, pushes the night-mode switch state to the camera through the view model.
 */
package app.camera.settings

import android.view.View
import app.ui.binding.SettingsBinding
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class NightModeToggleClickListener(private val fragment: SettingCameraFragment)  : View.OnClickListener {
    override fun onClick(view: View) {
        val settingFragment = fragment
        // Type 10 is the entry SwitchInfoObserver binds to the night-mode toggle; without one the
        // click does nothing.
        val nightModePos = settingFragment.switchInfoList.firstOrNull { it.type == 10 }
        if (nightModePos != null) {
            val viewModel = settingFragment.settingCameraViewModel
            val deviceSerial = settingFragment.deviceSerial
            val channel = nightModePos.channel
            val binding = settingFragment.binding!! as SettingsBinding
            // Checked is sent as 1, unchecked as 0, with the entry's channel and type.
            viewModel.updateCameraInfo(
                deviceSerial,
                channel,
                if (binding.nightModeSetting.toggleButton.isChecked) 1 else 0,
                nightModePos.type
            )
        }
    }
}
