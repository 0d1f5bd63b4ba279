/*
 * Sends the motion-tracking on/off state for the fragment's device serial on the IO dispatcher,
 * with a 15 s limit and a loading indicator shown meanwhile. When the camera returns false, or the
 * call throws or times out, it flips swTurnOffFollowAction back. The switch has already moved by
 * the time execute runs, so this undoes the user's toggle.
 */
package app.settingcamera.ui

import app.dialog.ui.AppLog
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class MotionTrackingToggleTask(
    private val fragment: SettingCameraIPCFragment,
    private val enabled: Int
) { 

    suspend fun execute() {
        val fragmentOwner = fragment
        try {
            fragmentOwner.setActivityLoading(true)
            AppLog.logWithTag(fragmentOwner.logTag, "settingMotionTrackingCamera start: ${fragmentOwner.deviceSerial} state: $enabled")
            // The coroutine's Boolean result tells whether the camera accepted the change; a
            // timeout lands in the catch instead.
            val response = withTimeout(15000L) {
                val viewModel = fragmentOwner.viewModel
                val deviceSerial = fragmentOwner.deviceSerial
                val coroutine = RecordModeSaveCoroutine(deviceSerial, enabled, viewModel)
                withContext(Dispatchers.IO) { coroutine.run() } as Boolean
            }
            AppLog.logWithTag(fragmentOwner.logTag, "settingMotionTrackingCamera response: $response")
            // Revert the switch when the camera rejected the change
            if(!response){
                val binding = fragmentOwner.binding
                binding.swTurnOffFollowAction.isChecked = !binding.swTurnOffFollowAction.isChecked
            }
            // Loading is cleared on both the success and the rejection path, and again in the
            // catch, so the indicator never stays on.
            fragmentOwner.setActivityLoading(false)
        } catch (e: Exception){
            AppLog.logWithTag(fragmentOwner.logTag, "settingMotionTrackingCamera e ${e.message}")
            val binding = fragmentOwner.binding
            binding.swTurnOffFollowAction.isChecked = !binding.swTurnOffFollowAction.isChecked
            fragmentOwner.setActivityLoading(false)
        }
    }

}
