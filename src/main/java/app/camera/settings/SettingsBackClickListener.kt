/*
 * Handles a click on the settings screen's back control through the fragment's deviceNavigation.
 */
package app.camera.settings

import android.view.View
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class SettingsBackClickListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.deviceNavigation.navigateBack()

    }
}
