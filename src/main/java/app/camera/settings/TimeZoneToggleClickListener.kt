/*
 * On click, sends the fragment's type-3 switch setting to updateCameraInfo, using that switch's
 * channel and type with the device serial, and 1 or 0 from the time-zone toggle's checked state.
 */
package app.camera.settings

import android.view.View
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

internal class TimeZoneToggleClickListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only the switch of type 3 is driven by this toggle
        val cameraInfo = fragment.switchInfoList.firstOrNull { it.type == 3 }

        // If no switch of type 3 is in the list, the click does nothing.
        if (cameraInfo != null) {
            val viewModel = fragment.settingCameraViewModel
            val iSerial = fragment.deviceSerial
            val iChannelNo = cameraInfo.channel
            val iType = cameraInfo.type

            viewModel.updateCameraInfo(iSerial, iChannelNo, if (fragment.binding.timeZoneSetting.toggleButton.isChecked) 1 else 0, iType)
        }
    }
}
