/*
 * Applies a privacy-detection state change to the fragment's camera. run turns loading on and
 * gives SettingPrivacyDetectionRequest 15 seconds to finish. The request reads the view model and
 * serial from the fragment and runs UpdateCameraSettingCoroutine on Dispatchers.IO. If the result
 * is false or anything throws, swStatusPrivateMode is inverted back, and loading is switched off
 * on every path.
 */
package app.settingcamera.ui

import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.common.util.newBuilderWithString
import app.common.util.reportDebugToMonitor

class SettingPrivacyDetectionCoroutine(
    private val fragment: SettingCameraIPCFragment,
    private val state: Int
) {
    suspend fun run() {
        try {
            fragment.setActivityLoading(true)
            AppLog.logWithTag(fragment.logTag, "settingPrivacyDetectionCamera start: ${fragment.deviceSerial} state: $state")
            // When the 15,000 ms limit is hit, withTimeout throws TimeoutCancellationException,
            // which the catch below handles like any other failure.
            val result = withTimeout(15_000) {
                SettingPrivacyDetectionRequest(fragment, state).run()
            }

            AppLog.logWithTag(fragment.logTag, "settingPrivacyDetectionCamera response: $result")
            if (!result) {
                // the camera refused the change, so flip the switch back
                fragment.binding!!.swStatusPrivateMode.isChecked = !fragment.binding!!.swStatusPrivateMode.isChecked
            }
            fragment.setActivityLoading(false)
        } catch (e: Exception) {
            reportDebugToMonitor(e, newBuilderWithString("settingPrivacyDetectionCamera e "), AppLog, fragment.logTag)
            // Same reversal as a refused result, so the switch never stays in a position the
            // camera did not accept.
            fragment.binding!!.swStatusPrivateMode.isChecked = !fragment.binding!!.swStatusPrivateMode.isChecked
            fragment.setActivityLoading(false)
        }
    }

    private class SettingPrivacyDetectionRequest(
        private val fragment: SettingCameraIPCFragment,
        private val state: Int
    ) {
        suspend fun run(): Boolean {
            val viewModel = fragment.viewModel
            val deviceSerial = fragment.deviceSerial
            // Dispatchers.IO is entered only for the network update; the result Boolean is
            // returned to the timeout block above.
            return withContext(Dispatchers.IO) {
                updateCameraSettingCoroutine(deviceSerial, state, viewModel)

            }
        }
    }
}
