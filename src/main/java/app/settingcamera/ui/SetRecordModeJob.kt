/*
 * Changes a camera's recording mode and shows the result on the settings screen. run shows the
 * loading state and asks RecordModeRequestJob to send the mode, with a 15 second limit. On success
 * it stores the mode in the fragment's settingInfo and updates the record mode label. Success,
 * refusal and exception all end with the loading state cleared.
 */
package app.settingcamera.ui

import app.dialog.ui.AppLog
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.common.util.reportDebugToMonitor

class SetRecordModeJob(
    private val fragment: SettingCameraIPCFragment,
    private val mode: Int
) {

    suspend fun run() {
        try {

            fragment.setActivityLoading(true)
            AppLog.logWithTag(
                fragment.logTag,
                "settingRecordMode start: ${fragment.deviceSerial} state: $mode",
            )

            // A timeout throws and is handled like any other failure below.
            val result = withTimeout(15000L) {
                // execute moves the request onto Dispatchers.IO, so the label update after it runs
                // back on the caller's dispatcher.
                RecordModeRequestJob(fragment, mode).execute()
            }

            AppLog.logWithTag(
                fragment.logTag,
                "settingRecordMode response: ${result == true}",
            )

            if (result == true) {
                // The safe call skips storing the mode when settingInfo is null, but the label is
                // still updated.
                fragment.settingInfo?.recordingMode = mode
                // Mode 0 shows the 24h label, any other mode the motion label.
                fragment.binding!!.tvStatusRecordMode.text =
                    fragment.getString(
                        if (mode == 0) R.string.string_24h else R.string.string_state_motion
                    )
            }
            fragment.setActivityLoading(false)

        } catch (e: Exception) {
            // Reached on timeout, on a failed request, or when binding is null at the label
            // update. Loading is cleared here because the clearing at the end of the try block was
            // skipped.
            reportDebugToMonitor(e, StringBuilder("settingRecordMode e "), AppLog, fragment.logTag)
            fragment.setActivityLoading(false)
        }
    }

    class RecordModeRequestJob(
        private val fragment: SettingCameraIPCFragment,
        private val mode: Int
    ) {
        suspend fun execute(): Boolean =
            withContext(Dispatchers.IO) {
                setVideoRecordModeCoroutine(
                    mode,
                    fragment.deviceSerial,
                    fragment.viewModel,
                )

            }
    }
}
