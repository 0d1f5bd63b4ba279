/*
 * Shows the cloud label with the expired text and logs the state. It uses the same color as the
 * unregistered state. It must run on the main thread while the fragment is attached.
 */
package app.settingcamera.ui

import android.util.Log
import app.device.control.visible
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class ShowExpiredCloud (private val fragment: SettingCameraIPCFragment) {
    fun run() {
        fragment.binding.tvInforCloud.visible()
        fragment.binding.tvInforCloud.text = fragment.getString(R.string.expired_cloud)
        fragment.binding.tvInforCloud.setTextColor(fragment.requireContext().getColor(R.color.color_title_login))
        Log.d(fragment.logTag, "setUpCloud: expire")
    }
}
