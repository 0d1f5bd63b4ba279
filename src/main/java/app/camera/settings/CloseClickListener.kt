/*
 * Click listener whose handling consists only of calling the fragment's isThrottled check.
 */
package app.camera.settings

import android.view.View
import com.jalrolix.vht.device.ui.camera.settingCamera.SettingCameraFragment

class CloseClickListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.isThrottled()
    }
}
