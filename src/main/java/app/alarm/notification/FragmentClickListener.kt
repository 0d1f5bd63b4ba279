/*
 * Routes any click to the fragment's requestDetectionSettings, ignoring which view was clicked.
 */
package app.alarm.notification

import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

/** Forwards the click to [AlarmNotificationCameraIPCFragment.requestDetectionSettings]. */
internal class FragmentClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requestDetectionSettings()
    }
}
