/*
 * Applies an OnVif state change to the fragment's camera. run shows the loading indicator, logs
 * the start, and waits up to 15 seconds for SettingOnVifRequest. That request reads the view model
 * and serial, then runs StreamInfoAction (the OnVif setting) on Dispatchers.IO. A false result or any
 * exception flips swStatusOnVif back, and loading is cleared on every path.
 */
package app.settingcamera.ui

import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.common.util.newBuilderWithString
import app.common.util.reportDebugToMonitor

class SettingOnVifCoroutine(
    private val fragment: SettingCameraIPCFragment,
    private val state: Int
) {
    suspend fun run() {
        try {
            fragment.setActivityLoading(true)
            AppLog.logWithTag(fragment.logTag, "settingOnVifCamera start: ${fragment.deviceSerial} state: $state")
            // withTimeout throws TimeoutCancellationException after 15,000 ms; since it is an
            // Exception, it ends up in the catch block below.
            val result = withTimeout(15_000) {
                SettingOnVifRequest(fragment, state).run()
            }

            AppLog.logWithTag(fragment.logTag, "settingOnVifCamera response: $result")
            if (!result) {
                // the camera refused the change, so flip the switch back
                fragment.binding!!.swStatusOnVif.isChecked = !fragment.binding!!.swStatusOnVif.isChecked
            }
            fragment.setActivityLoading(false)
        } catch (e: Exception) {
            reportDebugToMonitor(e, newBuilderWithString("settingOnVifCamera e "), AppLog, fragment.logTag)
            // Repeats the refusal handling, so a timeout or a thrown error also restores the
            // switch and ends loading.
            fragment.binding!!.swStatusOnVif.isChecked = !fragment.binding!!.swStatusOnVif.isChecked
            fragment.setActivityLoading(false)
        }
    }

    private class SettingOnVifRequest(
        private val fragment: SettingCameraIPCFragment,
        private val state: Int
    ) {
        suspend fun run(): Boolean {
            val viewModel = fragment.viewModel
            val deviceSerial = fragment.deviceSerial
            // Only the update call moves to the IO dispatcher; the fragment fields above are read
            // first, on the caller's dispatcher.
            return withContext(Dispatchers.IO) {
                StreamInfoAction(deviceSerial, state, viewModel).run() as Boolean

            }
        }
    }
}
