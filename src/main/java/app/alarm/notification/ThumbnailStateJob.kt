/*
 * Sends the motion-detect state, sensitivity and thumbnail setting through the same view model
 * update as the plain motion-detect job. It records the new thumbnail setting on the fragment, but
 * only when the camera confirms the change. Loading is shown for the duration and cleared on every
 * path. A timeout or any other exception flips the detect switch instead.
 */
package app.alarm.notification

import kotlinx.coroutines.CoroutineScope
import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment
import kotlinx.coroutines.withTimeout

/**
 * Sends the motion-detect state, sensitivity and [thumbnailState] with a 15 s timeout.
 *
 * On success, stores [thumbnailState] in [AlarmNotificationCameraIPCFragment.thumbnailState] and
 * refreshes the thumbnail label. On failure, reverses the detect switch.
 */
internal class ThumbnailStateJob(
    private val fragment: AlarmNotificationCameraIPCFragment,
    private val state: Int,
    private val sensitivity: String,
    private val thumbnailState: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            fragment.setActivityLoading(true)
            AppLog.logWithTag(
                fragment.logTag,
                "settingMotionDetectIsThumbnailHC22 start: ${fragment.deviceSerial} state: $state, sensitivity: $sensitivity,stateThumbnail:$thumbnailState ",
            )

            val response = withTimeout(15000L) {
                fragment.viewModel.updateCameraSetting(fragment.deviceSerial, state, sensitivity, thumbnailState)
            }
            AppLog.logWithTag(fragment.logTag, "settingMotionDetectIsThumbnailHC22 response: $response")
            // A false reply leaves both fragment.thumbnailState and the detect switch unchanged.
            if (response) {
                // The field is set before updateThumbnailText so that the refreshed label reads
                // the new value. Swapping these two lines would show the old setting.
                fragment.thumbnailState = thumbnailState
                fragment.updateThumbnailText()
            }
            fragment.setActivityLoading(false)
        } catch (e: Exception) {
            AppLog.logWithTag(fragment.logTag, "settingMotionDetectIsThumbnailHC22 e ${e.message}")
            val detectSwitch = fragment.binding.detectSwitch
            detectSwitch.isChecked = !detectSwitch.isChecked
            fragment.setActivityLoading(false)
        }
    }
}
