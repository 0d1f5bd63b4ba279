/*
 * Saves the human-detection switch setting for the camera while the activity shows its loading
 * state. The switch's checked state is sent as 1 or 0, together with the fragment's thumbnail
 * state and the stateHumanNote given at construction. The save must finish within 15 seconds, and
 * the code changes the UI when the save does not succeed.
 */
package app.alarm.notification

import kotlinx.coroutines.CoroutineScope
import app.camera.binding.MotionSettingsBinding
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment
import kotlinx.coroutines.withTimeout

class HumanNoteToggleCoroutine(
    private val fragment: AlarmNotificationCameraIPCFragment,
    private val stateHumanNote: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            fragment.setActivityLoading(true)
            val state = if ((fragment.binding as MotionSettingsBinding).humanSwitch.isChecked) 1 else 0
            AppLog.logWithTag(
                fragment.logTag,
                "settingHumanNote start: ${fragment.deviceSerial} state: $state,isThumbnail: ${fragment.thumbnailState}, stateHumanNote: $stateHumanNote"
            )

            val result = withTimeout(15000L) {
                fragment.viewModel.saveCameraSettings(
                    fragment.deviceSerial,
                    state,
                    fragment.thumbnailState,
                    stateHumanNote
                )
            }

            // A false result toggles markDetectionSwitch back to its previous checked state.
            if (!result) {
                (fragment.binding as MotionSettingsBinding).markDetectionSwitch.isChecked = !(fragment.binding as MotionSettingsBinding).markDetectionSwitch.isChecked
            }
            AppLog.logWithTag(fragment.logTag, "settingHumanNote response: $result")
            fragment.setActivityLoading(false)
        } catch (e: Exception) {
            AppLog.logWithTag(fragment.logTag, "settingHumanNote e ${e.message}")
            (fragment.binding as MotionSettingsBinding).markDetectionSwitch.isChecked = !(fragment.binding as MotionSettingsBinding).markDetectionSwitch.isChecked
            fragment.setActivityLoading(false)
        }
    }
}
