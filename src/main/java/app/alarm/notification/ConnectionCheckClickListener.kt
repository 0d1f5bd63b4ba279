/*
 * Handles a click on the human-detection control. It checks connectivity first: with no network,
 * it only shows a dialog. With a network, it sends the human switch's current position as 1 or 0
 * in a job on the fragment's lifecycle scope.
 */
package app.alarm.notification

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.isNetworkConnected
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

/** Sends the human switch state when a network is available; otherwise shows a no-connection dialog. */
internal class ConnectionCheckClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
            val context = fragment.context
            // A null context means the fragment has no host, and that case takes the same dialog
            // branch as a missing network.
            if (context == null || !context.isNetworkConnected()) {
                val alertErrorDialog = AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                alertErrorDialog.showDialog()
                alertErrorDialog.setTitleText(fragment.getString(R.string.no_connection))
                alertErrorDialog.setConfirmText(R.string.text_close)
                alertErrorDialog.showConfirmButton()
                alertErrorDialog.setOnPositivePressed {}
            } else {
                val isSwitchOn = fragment.binding.humanSwitch.isChecked
                // The request takes an integer flag, so on maps to 1 and off to 0.
                val checked = if (isSwitchOn) 1 else 0
                // The job runs inside the block given to launchWhenResumed on lifecycleScope, not on the click
                // thread.
                fragment.lifecycleScope.launchWhenResumed {
                    HumanDetectToggle(fragment, checked)()

                }
            }
    }
}
