/*
 * On click, packs the fragment's device serial and camera id into a Bundle under fixed keys and
 * passes it to the fragment's camera navigation.
 */
package app.settingcamera.ui

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class OpenZoneSettingClickListener(private val fragment: SettingCameraIPCFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both values are read at click time, so later changes on the fragment are picked up.
        val bundle = Bundle().apply {
            putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
            putString("id", fragment.cameraId)
        }
        fragment.cameraNavigation.openDetail(bundle)
    }
}
