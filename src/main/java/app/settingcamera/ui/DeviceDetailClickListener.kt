/*
 * Opens the time-zone screen through the fragment's camera navigation, passing the device serial
 * and the current time zone in a Bundle.
 */
package app.settingcamera.ui

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class DeviceDetailClickListener(private val fragment: SettingCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val settingInfo = fragment.settingInfo
        // Until settingInfo is set, a click does nothing, because the time zone comes from it.
        if (settingInfo != null) {
            val bundle = Bundle()
            bundle.putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
            bundle.putString("PARAM_TIME_ZONE", settingInfo.timeZone)
            fragment.cameraNavigation.navigateToTimeZone(bundle)
        }
    }
}
