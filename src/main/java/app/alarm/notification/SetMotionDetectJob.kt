/*
 * Sends one motion-detect change from the alarm notification screen and keeps the screen's detect
 * switch in step with what the camera accepted. The fragment's loading state is on for the whole
 * call. The view model update is bounded by a timeout. A false reply or any exception flips the
 * switch back to its previous position.
 */
package app.alarm.notification

import kotlinx.coroutines.CoroutineScope
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment
import kotlinx.coroutines.withTimeout

/**
 * Sends the motion-detect state and sensitivity with a 15 s timeout.
 *
 * Reverts the detect switch when the camera rejects the change or the call fails.
 */
internal class SetMotionDetectJob(
    private val fragment: AlarmNotificationCameraIPCFragment,
    private val state: Int,
    private val sensitivity: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            fragment.setActivityLoading(true)
            AppLog.logWithTag(fragment.logTag, "SettingMotionDetectCamera start: ${fragment.deviceSerial} state: $state")

            // A stalled call throws TimeoutCancellationException after 15000 ms; it is an
            // Exception, so the catch block below handles it like a failed request.
            val response = withTimeout(15000L) {
                fragment.viewModel.updateCameraSetting(fragment.deviceSerial, state, sensitivity)
            }
            AppLog.logWithTag(fragment.logTag, "SettingMotionDetectCamera response: $response")
            if (!response) {
                val detectSwitch = fragment.binding.detectSwitch
                detectSwitch.isChecked = !detectSwitch.isChecked
            }
            // This runs after any revert, so the controls follow the switch's final position
            // rather than the one the user asked for.
            fragment.setControlsEnabled(fragment.binding.detectSwitch.isChecked)
            fragment.setActivityLoading(false)
        } catch (e: Exception) {
            AppLog.logWithTag(fragment.logTag, "SettingMotionDetectCamera e ${e.message}")
            val detectSwitch = fragment.binding.detectSwitch
            detectSwitch.isChecked = !detectSwitch.isChecked
            fragment.setActivityLoading(false)
        }
    }
}
