/*
 * Sends an LED status change for the fragment's device while the loading indicator is shown. The
 * LED switch is then set to match the outcome.
 */
package app.settingcamera.ui

import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.withTimeout

suspend fun ledStatusCoroutine(fragment: SettingCameraIPCFragment, status: Int) {
    try {
        fragment.setActivityLoading(true)
        AppLog.logWithTag(
            fragment.logTag,
            "settingLEDStatusCamera start: " + fragment.deviceSerial + " state: " + status
        )
        // Gives up after 15 seconds with a timeout exception, which the catch below handles like
        // any other failure.
        val response = withTimeout(15000L) {
            updateLedCoroutine(
                fragment.deviceSerial,
                status,
                fragment.viewModel
            ) as Boolean

        }
        AppLog.logWithTag(fragment.logTag, "settingLEDStatusCamera response: $response")
        // A false response or any exception inverts the switch's current checked state, so the
        // switch does not keep showing a state that was not applied.
        if (!response) {
            fragment.binding.swTurnOffLed.isChecked = !fragment.binding.swTurnOffLed.isChecked
        }
        fragment.setActivityLoading(false)
    } catch (e: Exception) {
        AppLog.logWithTag(fragment.logTag, "settingLEDStatusCamera e " + e.message)
        fragment.binding.swTurnOffLed.isChecked = !fragment.binding.swTurnOffLed.isChecked
        fragment.setActivityLoading(false)
    }
}
