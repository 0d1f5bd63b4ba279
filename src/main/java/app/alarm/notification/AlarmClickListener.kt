/*
 * On click, puts the fragment's device serial and camera id into a Bundle under the keys
 * PARAM_DEVICE_SERIAL and id, and hands it to the fragment's cameraNavigation.
 */
package app.alarm.notification

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

class AlarmClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.apply {
            val bundle = Bundle()
            bundle.putString("PARAM_DEVICE_SERIAL", deviceSerial)
            bundle.putString("id", cameraId)
            cameraNavigation.navigate(bundle)

        }
    }
}
