/*
 * Reloads the detection settings on click by calling the fragment's requestDetectionSettings; the
 * listener holds no state of its own.
 */
package app.alarm.notification

import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

class ReloadClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requestDetectionSettings()
    }
}
