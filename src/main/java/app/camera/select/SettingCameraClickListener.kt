/*
 * Click handler that, unless the fragment reports it is throttled, calls openFromSettingCamera on
 * its appNavigation with null arguments.
 */
package app.camera.select

import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraFragment

class SettingCameraClickListener @JvmOverloads
constructor(private val fragment: SettingCameraFragment) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        if (!fragment.isThrottled()) {
            fragment.appNavigation.openFromSettingCamera(null)
        }
    }

}
