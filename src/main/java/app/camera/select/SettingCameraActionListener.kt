/*
 * Click handler that opens camera settings through appNavigation with a null argument, and skips
 * the call whenever fragment.isThrottled() returns true.
 */
package app.camera.select

import android.view.View
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraFragment

class SettingCameraActionListener(private val fragment: SettingCameraFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.isThrottled()) fragment.appNavigation.openCameraSettings(null)
    }
}
