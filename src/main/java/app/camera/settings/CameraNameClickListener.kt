/*
 * On click, opens the edit-name screen, passing the fragment's device data and the name currently
 * shown in the title.
 */
package app.camera.settings

import android.os.Bundle
import android.view.View
import app.ui.binding.SettingsBinding
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class CameraNameClickListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Bundle().run {
            putSerializable("DEVICE_ITEM", fragment.deviceData)
            // Assumes the fragment's binding is a SettingsBinding; the cast throws otherwise.
            putSerializable("name", (fragment.binding as SettingsBinding).deviceNameTitle.text.toString())
            fragment.deviceNavigation.navigateToEditName(this)
        }
    }

}
