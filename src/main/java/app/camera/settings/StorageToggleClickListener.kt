/*
 * Click handler that sends the storage-setting toggle's checked state to the view model as the new
 * value of the fragment's first type-22 switch.
 */
package app.camera.settings

import android.view.View
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class StorageToggleClickListener(
    val fragment: SettingCameraFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Switch of type 22 is the one this toggle controls
        val moveDetectInfo = fragment.switchInfoList.firstOrNull {
            it.type == 22
        } ?: return

        // The value is 1 when the toggle is checked and 0 otherwise, and the channel and type come
        // from the matched entry.
        fragment.settingCameraViewModel.updateCameraInfo(
            fragment.deviceSerial,
            moveDetectInfo.channel,
            if (fragment.binding.storageSetting.toggleButton.isChecked) 1 else 0,
            moveDetectInfo.type
        )
    }
}
