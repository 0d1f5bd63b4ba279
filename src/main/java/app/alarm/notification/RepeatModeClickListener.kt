/*
 * Applies motion detection on click. Online, it reads the detect switch as 1 or 0 and the
 * sensitivity buttons as a level string, then runs SetMotionDetectJob in the fragment's lifecycle
 * scope. Offline, it shows a no-connection dialog whose close button dismisses it.
 */
package app.alarm.notification

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.isNetworkConnected
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

class RepeatModeClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.context
        if (context != null && context.isNetworkConnected()) {
            val state = if (fragment.binding!!.detectSwitch.isChecked) 1 else 0
            // The buttons are tested in order: low gives "0" and medium gives "1". Anything else
            // gives "2", so if neither low nor medium is checked, newMd is "2".
            val newMd = if (fragment.binding!!.lowButton.isChecked) {
                "0"
            } else {
                if (fragment.binding!!.mediumButton.isChecked) {
                    "1"
                } else {
                    "2"
                }
            }
            // The job gets the switch state and level together and runs only while the fragment is
            // at least started.
            fragment.lifecycleScope.launchWhenStarted(SetMotionDetectJob(fragment, state, newMd))
        } else {
            AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                .apply {
                    showDialog()
                    setTitleText(fragment.getString(R.string.no_connection))
                    setConfirmText(R.string.text_close)
                    showConfirmButton()
                    // DismissSheetThirdLambda only dismisses this dialog.
                    setOnPositivePressed(DismissSheetThirdLambda)
                }
        }
    }
}
