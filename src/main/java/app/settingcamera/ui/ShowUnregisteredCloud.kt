/*
 * Shows the cloud label with the not-registered text in the login-title color. It touches views,
 * so it must run on the main thread while the fragment is attached.
 */
package app.settingcamera.ui

import app.device.control.visible
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class ShowUnregisteredCloud (private val fragment: SettingCameraIPCFragment) {
    fun run() {
        fragment.binding.tvInforCloud.visible()
        fragment.binding.tvInforCloud.text = fragment.getString(R.string.dont_register)
        fragment.binding.tvInforCloud.setTextColor(fragment.requireContext().getColor(R.color.color_title_login))
    }
}
