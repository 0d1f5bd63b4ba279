/*
 * Handles a click on the settings screen's back control by asking the fragment to navigate back.
 */
package app.camera.settings

import android.view.View
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class SettingsBackClickListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateBack()
    }
}
