/*
 * On click, pushes the night-mode switch state to the camera through the view model.
 */
package app.camera.settings

import android.view.View
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class NightModeToggleClickListener(private val fragment: SettingCameraFragment)  : View.OnClickListener {
    override fun onClick(view: View) {
        // Type 10 is the entry SwitchInfoObserver binds to the night-mode toggle; without one the
        // click does nothing.
        val nightModePos = fragment.switchInfoList.firstOrNull { it.type == 10 }
        if (nightModePos != null) {
            val viewModel = fragment.settingCameraViewModel
            val deviceSerial = fragment.deviceSerial
            val channel = nightModePos.channel
            // Checked is sent as 1, unchecked as 0, with the entry's channel and type.
            viewModel.updateCameraInfo(
                deviceSerial,
                channel,
                if (fragment.binding.nightModeSetting.toggleButton.isChecked) 1 else 0,
                nightModePos.type
            )
        }
    }
}
