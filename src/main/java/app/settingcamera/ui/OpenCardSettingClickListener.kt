/*
 * Click handler that navigates through cameraNavigation.navigateWithDeviceSerial and passes only
 * the fragment's device serial, under the PARAM_DEVICE_SERIAL key.
 */
package app.settingcamera.ui

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class OpenCardSettingClickListener(
    private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val bundle = Bundle()
        bundle.putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
        fragment.cameraNavigation.navigateWithDeviceSerial(bundle)
    }
}
