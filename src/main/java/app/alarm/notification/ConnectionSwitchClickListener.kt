/*
 * Handles a tap on the notification switch. Online, it launches updateDeviceFlagCoroutine in the
 * view model's scope with the device serial and the switch's checked state. Offline, it flips the
 * switch back and shows a no-connection dialog with a close button.
 */
package app.alarm.notification

import android.view.View
import androidx.lifecycle.viewModelScope
import app.camera.binding.MotionSettingsBinding
import app.settingcamera.ui.updateDeviceFlagCoroutine
import app.ui.isNetworkConnected
import app.ui.dialog.AlertErrorDialog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment
import kotlinx.coroutines.launch

class ConnectionSwitchClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.context
        if (context != null && context.isNetworkConnected()) {
            val model = fragment.viewModel
            val deviceId = fragment.deviceSerial
            val checked = fragment.binding!!.notificationSwitch.isChecked
            // A CompoundButton toggles itself before its click listener runs, so isChecked is
            // already the user's new choice; viewModelScope lets the update outlive the fragment's
            // view.
            model.viewModelScope.launch { updateDeviceFlagCoroutine(model, deviceId, checked) }
        } else {
            (fragment.binding as MotionSettingsBinding).notificationSwitch.apply {
                // Undoes the toggle the click already applied, so the switch keeps showing the
                // device's unchanged value.
                isChecked = !fragment.binding!!.notificationSwitch.isChecked
            }
            AlertErrorDialog.getOrCreate(fragment.requireContext(), -1)
                .apply {
                    showDialog()
                    setTitleText(fragment.getString(R.string.no_connection))
                    setConfirmText(R.string.text_close)
                    showConfirmButton()
                    setOnPositivePressed(DismissDialog)
                }
        }
    }
}
