/*
 * Saves the human-detection setting for the fragment's camera through its view model and keeps the
 * loading indicator on during the call. A false result or any exception inverts the switch. That
 * inversion assumes the switch already shows the requested state.
 */
package app.alarm.notification

import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment
import kotlinx.coroutines.withTimeout

internal class HumanDetectToggle(
    private val fragment: AlarmNotificationCameraIPCFragment,
    private val enabled: Int
) {
    suspend operator fun invoke() {
        try {
            fragment.setActivityLoading(true)
            AppLog.logWithTag(
                fragment.logTag,
                "settingHumanDetectCamera start: ${fragment.deviceSerial} state: $enabled"
            )
            // Gives up after 15 seconds. The resulting TimeoutCancellationException is an
            // Exception, so it lands in the catch below.
            val result = withTimeout(15_000) {
                fragment.viewModel.saveCameraSettings(fragment.deviceSerial, enabled)
            }
            AppLog.logWithTag(
                fragment.logTag,
                "SettingHumanDetectCamera response: $result"
            )
            if (!result) {
                fragment.binding.humanSwitch.isChecked =
                    !fragment.binding.humanSwitch.isChecked
            }
            // Runs after any revert, so dependent controls track the confirmed state: a failed
            // request to enable leaves them disabled.
            fragment.setControlsEnabled(fragment.binding.humanSwitch.isChecked)
            fragment.setActivityLoading(false)
        } catch (e: Exception) {
            AppLog.logWithTag(fragment.logTag, "SettingHumanDetectCamera e ${e.message}")
            fragment.binding.humanSwitch.isChecked =
                !fragment.binding.humanSwitch.isChecked
            fragment.setActivityLoading(false)
        }
    }
}
