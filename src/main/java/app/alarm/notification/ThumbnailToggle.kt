/*
 * Saves the thumbnail option for the fragment's camera, sending the current human-detection state
 * with it in one view model call. Only a confirmed save updates the fragment's thumbnailState and
 * label text. The loading indicator stays on throughout.
 */
package app.alarm.notification

import kotlinx.coroutines.CoroutineScope
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment
import kotlinx.coroutines.withTimeout

internal class ThumbnailToggle(
    private val fragment: AlarmNotificationCameraIPCFragment,
    private val thumbnail: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            fragment.setActivityLoading(true)
            // Reads the switch as 1 or 0 so the human-detection value is resent unchanged.
            val human = if (fragment.binding.humanSwitch.isChecked) 1 else 0
            AppLog.logWithTag(
                fragment.logTag,
                "settingHumanDetectIsThumbnailHC32 start: ${fragment.deviceSerial} state: $human,isThumbnail: $thumbnail"
            )
            // After 15 seconds this throws, and control goes to the catch block.
            val result = withTimeout(15_000) {
                fragment.viewModel.saveCameraSettings(fragment.deviceSerial, human, thumbnail)
            }
            // A false result keeps thumbnailState and its text at their previous value.
            if (result) {
                fragment.thumbnailState = thumbnail
                fragment.updateThumbnailText()
            }
            AppLog.logWithTag(
                fragment.logTag,
                "settingHumanDetectIsThumbnailHC32 response: $result"
            )
            fragment.setActivityLoading(false)
        } catch (e: Exception) {
            AppLog.logWithTag(fragment.logTag, "settingHumanDetectIsThumbnailHC32 e ${e.message}")
            fragment.binding.humanSwitch.isChecked =
                !fragment.binding.humanSwitch.isChecked
            fragment.setActivityLoading(false)
        }
    }
}
