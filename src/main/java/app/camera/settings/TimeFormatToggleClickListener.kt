/*
 * On click, sends the time format toggle state to the device: 1 when checked, 0 otherwise. It uses
 * the channel and type of the first switchInfoList entry with type 21, and sends nothing if no
 * such entry exists.
 */
package app.camera.settings

import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class TimeFormatToggleClickListener(private val fragment: SettingCameraFragment) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        fragment.switchInfoList.firstOrNull { it.type == 21 }?.apply {
            fragment.settingCameraViewModel.updateCameraInfo(
                fragment.deviceSerial,
                channel,
                if (fragment.binding.timeFormatSetting.toggleButton.isChecked) 1 else 0,
                type
            )
        }
    }
}
