/*
 * Saves a time zone to the camera off the main thread, showing a loading state throughout and a
 * success dialog that navigates onward when the camera confirms.
 */
package app.settings.timezone

import app.dialog.ui.AppLog
import app.dialog.ui.DialogUtils
import app.settingcamera.ui.SaveCameraSettingCoroutine
import com.jalrolix.vht.ipccamera.ui.settingcamera.settingtimezone.TimeZoneSettingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

suspend fun setTimeZoneCoroutine(
    fragment: TimeZoneSettingFragment,
    timeZone: String
) {
    // A timeout throws TimeoutCancellationException, which is itself an Exception, so it lands in
    // the catch below and the loading state is still cleared.
    try {
        fragment.setActivityLoading(true)

        AppLog.logWithTag(fragment.TAG, "settingTimeZoneCamera start: ${fragment.deviceSerial} TimeZone: $timeZone")

        // The camera gets 15 seconds to confirm the new time zone
        val result = withTimeout(15000L) {
            run {
            val viewModelApp = fragment.viewModel
            val deviceSerial = fragment.deviceSerial
                // Runs the save on the IO dispatcher so the caller's thread is not blocked.
                withContext(Dispatchers.IO) {
                SaveCameraSettingCoroutine(deviceSerial, timeZone, viewModelApp).run()
                }
            }
        }

        // On a false result no dialog appears; only the log shows false.
        if (result) {
            DialogUtils.showSuccessDialog(fragment) {
                fragment.cameraNavigation.navigate()
            }
        }
        AppLog.logWithTag(fragment.TAG, "settingTimeZoneCamera response: ${if (result) true else false}")

        fragment.setActivityLoading(false)
    } catch (e: Exception) {
        AppLog.logWithTag(fragment.TAG, "settingTimeZoneCamera e ${e.message}")
        fragment.setActivityLoading(false)
    }
}
