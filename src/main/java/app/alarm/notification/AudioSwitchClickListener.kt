/*
 * Toggles mark detection when its switch is clicked. Online, the switch becomes 1 or 0 and
 * HumanNoteToggleCoroutine runs in the fragment's lifecycle scope. Offline, a no-connection dialog
 * is shown.
 */
package app.alarm.notification

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.isNetworkConnected
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

class AudioSwitchClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.context
        if (context != null && context.isNetworkConnected()) {
            val state = if (fragment.binding!!.markDetectionSwitch.isChecked) 1 else 0
            // launchWhenStarted runs the block only while the fragment is at least started and
            // suspends it when the fragment drops below that state.
            fragment.lifecycleScope.launchWhenStarted(HumanNoteToggleCoroutine(fragment, state))
        } else {
            AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                .apply {
                    showDialog()
                    setTitleText(fragment.getString(R.string.no_connection))
                    setConfirmText(R.string.text_close)
                    showConfirmButton()
                    // DismissSheetFirstLambda only dismisses the dialog, so the close button just
                    // closes it.
                    setOnPositivePressed(DismissSheetFirstLambda)
                }
        }
    }
}
