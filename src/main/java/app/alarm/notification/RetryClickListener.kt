/*
 * Retries loading on click by asking the fragment again for its detection settings through
 * requestDetectionSettings.
 */
package app.alarm.notification

import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

class RetryClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requestDetectionSettings()
    }
}
