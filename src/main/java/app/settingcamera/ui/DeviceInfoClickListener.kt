/*
 * Opens the device-info screen on click, passing the fragment's deviceSerial under
 * PARAM_DEVICE_SERIAL through the fragment's camera navigation.
 */
package app.settingcamera.ui

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

internal class DeviceInfoClickListener(private val fragment: SettingCameraIPCFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val fragment = fragment
        val bundle = Bundle()
        val deviceSerial = fragment.deviceSerial
        bundle.putString("PARAM_DEVICE_SERIAL", deviceSerial)
        fragment.cameraNavigation.navigateToDeviceInfo(bundle)
    }
}
