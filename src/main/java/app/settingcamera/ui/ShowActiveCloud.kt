/*
 * Shows the cloud label with the active text in its own active color, which sets it apart from the
 * other two states. It logs the state and must run on the main thread.
 */
package app.settingcamera.ui

import android.util.Log
import app.device.control.visible
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class ShowActiveCloud (private val fragment: SettingCameraIPCFragment) {
    fun run() {
        fragment.binding.tvInforCloud.visible()
        fragment.binding.tvInforCloud.text = fragment.getString(R.string.active_cloud)
        fragment.binding.tvInforCloud.setTextColor(fragment.requireContext().getColor(R.color.color_active_cloud))
        Log.d(fragment.logTag, "setUpCloud: active")
    }
}
