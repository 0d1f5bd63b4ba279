/*
 * On tap, navigates through the fragment's cameraNavigation with a bundle that holds the device
 * serial under the PARAM_DEVICE_SERIAL key.
 */
package app.settingcamera.ui

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class OpenDeviceInfoClickListener(private val fragment: SettingCameraIPCFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.cameraNavigation.navigate(
            Bundle().apply {
                putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
            }
        )
    }
}
