/*
 * Handles a click by opening the camera-id edit screen with the fragment's device serial in the
 * bundle. A click that the fragment reports as a double click is ignored.
 */
package app.settingcamera.ui

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class EditCameraIdClickListener (private val fragment: SettingCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isThrottled().not()
) {
            val bundle = Bundle().apply {
                putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
            }
            fragment.cameraNavigation.changeCameraIdEditFragment(bundle)
        }
    }
}
